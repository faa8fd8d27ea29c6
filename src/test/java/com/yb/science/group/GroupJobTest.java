/*
 * Exercises the group features end to end. Each test logs in a fresh user, binds devices through
 * the service, and then drives the Group tab, the group's device screen, the add-device picker and
 * the share screens by clicks and dialog input. After each step it waits for a list or a toast to
 * change, then checks the Backend's own Group and Device objects. Small helpers find rows by their
 * name text, answer the last input dialog, and wait out the static 500 ms click guard between taps
 * that would otherwise be dropped.
 */
package com.yb.science.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.anetty.ANetty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.group.ui.activity.AddGroupDeviceActivity;
import com.yb.science.mvp.group.ui.activity.GroupDeviceInfoActivity;
import com.yb.science.mvp.group.ui.activity.ShareDeviceActivity;
import com.yb.science.mvp.group.ui.fragment.GroupFragment;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.mvp.home.ui.activity.DeviceInfoActivity;
import com.yb.science.mvp.main.ui.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Jobs 13-15: groups on the Group tab, a group's devices with all on/off over the socket, sharing a device. */
public class GroupJobTest extends JobTest {

    @Test
    public void createRenameAndDissolveGroup() {
        LoginBean user = loginNewUser();
        // One bound device gives the tab something to count; the tab is opened only after binding,
        // so its first load sees it.
        bind(user, "0");
        View tab = groupTab();
        // Waiting for the online count ensures the tab's first load is done before the add tap.
        await(() -> "• 在线1台".equals(text(tab, R.id.tv_on_line)));

        click(tab.findViewById(R.id.iv_add_device));
        confirmInput("客厅");
        await(() -> row(tab, "客厅") != null);
        // The group is found by owner, since the backend assigns its id. The same object is
        // checked again after the rename, so the rename must change it in place.
        Backend.Group group = group(user);
        assertEquals("客厅", group.groupName);

        click(row(tab, "客厅").findViewById(R.id.iv_more));
        // In the row's menu, tv_take_pic leads to the rename input, and tv_select_pic, further
        // down, leads to removal.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        confirmInput("卧室");
        await(() -> row(tab, "卧室") != null);
        assertEquals("卧室", group.groupName);

        // The previous guarded tap was moments ago, so the menu tap would be swallowed without
        // this wait.
        sleep();
        click(row(tab, "卧室").findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pic));
        awaitToast("移除成功");
        await(() -> row(tab, "卧室") == null);
        // Removal is checked both on screen and in the Backend's groups map, keyed by group id.
        assertFalse(backend.groups.containsKey(group.groupId));
    }

    @Test
    public void addRemoveAndSwitchGroupDevices() {
        LoginBean user = loginNewUser();
        Backend.Device a = bind(user, "a"), b = bind(user, "b"), c = bind(user, "c");
        // The group is made through the service rather than the tab, since this test is about the
        // group's devices.
        service().rqAddDeviceGroup(user.getToken(), "", "全屋").blockingFirst();
        View tab = groupTab();
        await(() -> row(tab, "全屋") != null);
        click(row(tab, "全屋"));
        // Built directly instead of through next, so it is not in launched; the test destroys it
        // itself before its final wait.
        ActivityController<GroupDeviceInfoActivity> screen = Robolectric.buildActivity(GroupDeviceInfoActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        GroupDeviceInfoActivity info = screen.get();
        RecyclerView list = info.findViewById(R.id.rlv_device);
        // An empty group shows one child, the add item, and the test waits for it before tapping
        // it.
        await(() -> list.getChildCount() == 1 && list.findViewById(R.id.tv_add_device) != null);
        sleep();
        click(list.findViewById(R.id.tv_add_device));

        AddGroupDeviceActivity add = next(AddGroupDeviceActivity.class);
        RecyclerView devices = add.findViewById(R.id.rlv_device);
        await(() -> devices.getChildCount() == 3);
        click(add, R.id.iv_all_select);
        click(add, R.id.tv_toolbar_right);
        // Three rows and no add item mean all three selected devices joined and the list reloaded
        // after the picker closed.
        await(() -> add.isFinishing() && list.getChildCount() == 3 && list.findViewById(R.id.tv_add_device) == null);
        Backend.Group group = group(user);
        assertEquals(3, group.deviceIds.size());

        // With a row selected, the close button turns into removal, as the next assertion checks.
        select(list, 0);
        assertEquals("移除设备", text(info, R.id.tv_group_close));
        click(info, R.id.tv_group_close);
        // The label back at 全关 shows selection mode has ended after the removal.
        await(() -> list.getChildCount() == 2 && "全关".equals(text(info, R.id.tv_group_close)));
        assertFalse(group.deviceIds.contains(a.deviceId));

        click(info, R.id.tv_group_oppen);
        awaitToast("命令下发成功");
        // Device a left the group, so all on must not reach it: its value under key "1" stays "0".
        await(() -> "1".equals(b.values.get("1")) && "1".equals(c.values.get("1")));
        assertEquals("0", a.values.get("1"));
        await(() -> text(info, R.id.tv_oppen).equals("开机\t2\t台"));

        // all off, then leave before the list reloads 3 s later
        ANetty allOn = (ANetty) ReflectionHelpers.getField(info, "mNetty");
        click(info, R.id.tv_group_close);
        await(() -> "0".equals(b.values.get("1")) && "0".equals(c.values.get("1")));
        await(() -> !allOn.isOpen()); // all off's connection replaced all on's
        assertFalse(b.logs.get(0).get("endTime").isEmpty()); // all off closed the work log row that all on opened
        click(info, R.id.iv_back);
        assertTrue(info.isFinishing());
        screen.destroy();
        // Waits 3.5 s of real and looper time so the delayed reload comes due after the screen is
        // destroyed; any exception it throws while the looper runs fails the test.
        long end = System.currentTimeMillis() + 3500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Removing a device after a second page was loaded shows the first page once, not appended. */
    @Test
    public void removeAfterLoadingMoreReplacesList() {
        LoginBean user = loginNewUser();
        StringBuilder ids = new StringBuilder();
        // Eleven devices with suffixes 0 to a, their ids joined with commas and no leading one:
        // "id0,id1,…,id10".
        for (int i = 0; i < 11; i++) ids.append(i == 0 ? "" : ",").append(bind(user, Integer.toHexString(i)).deviceId);
        service().rqAddDeviceGroup(user.getToken(), "", "仓库").blockingFirst();
        Backend.Group group = group(user);
        service().rqAddGroupDevice(user.getToken(), ids.toString(), group.groupId).blockingFirst();
        GroupDeviceInfoActivity info = launch(GroupDeviceInfoActivity.class, new Intent(app(), GroupDeviceInfoActivity.class)
                .putExtra("groupId", group.groupId).putExtra("groupName", "仓库"));
        RecyclerView list = info.findViewById(R.id.rlv_device);
        // A first page of 10 out of 11 devices shows the page size; loading more brings in the
        // 11th.
        await(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) info.findViewById(R.id.srl)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);

        select(list, 0);
        click(info, R.id.tv_group_close);
        // Waiting for any change from 11 and then asserting 10 catches an append: the 10 remaining
        // devices fill exactly one first page, while appending that page would leave more than 11
        // rows.
        await(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(10, group.deviceIds.size());
    }

    @Test
    public void shareDeviceAndDeleteShare() {
        // The friend is registered but not logged in, so the user logged in next owns the device.
        String friend = registerUser();
        LoginBean user = loginNewUser();
        Backend.Device device = bind(user, "d");
        // The info screen is launched and its share item tapped in one step, since only the share
        // screen is needed.
        click(launch(DeviceInfoActivity.class, new Intent(app(), DeviceInfoActivity.class)
                .putExtra("deviceId", device.deviceId).putExtra("deviceName", "除湿机")), R.id.ov_share_device);
        ShareDeviceActivity share = next(ShareDeviceActivity.class);
        await(() -> text(share, R.id.tv_device_name).equals("除湿机未共享给任何人"));

        click(share, R.id.iv_add_device);
        // An empty phone is rejected with a toast, so the dialog is opened a second time for the
        // real number.
        confirmInput("");
        awaitToast("请输入手机号码");
        click(share, R.id.iv_add_device);
        confirmInput(friend);
        awaitToast("添加成功");
        RecyclerView list = share.findViewById(R.id.rlv_device_urse);
        await(() -> text(share, R.id.tv_device_name).equals("除湿机已共享给") && list.getChildCount() == 1
                && friend.equals(text(list.getChildAt(0), R.id.tv_phone)));
        // The Backend records the share as the friend's user id, not the phone.
        assertEquals(List.of(backend.user(friend).userId), device.shares);

        // A long press on the shared account's row opens the delete screen for it.
        list.getChildAt(0).performLongClick();
        DeleteDeviceActivity delete = next(DeleteDeviceActivity.class);
        RecyclerView accounts = delete.findViewById(R.id.rlv_device);
        await(() -> accounts.getChildCount() == 1);
        // Tapping the row selects it, and the title counts the selection.
        click(accounts.getChildAt(0));
        assertEquals("已选1项", text(delete, R.id.tv_toolbar_title));
        click(delete, R.id.rl_delete);
        awaitToast("删除成功");
        await(() -> delete.isFinishing() && text(share, R.id.tv_device_name).equals("除湿机未共享给任何人"));
        assertTrue(device.shares.isEmpty());
    }

    /** Binds a device whose tag is the user's phone with a hex suffix. */
    private static Backend.Device bind(LoginBean user, String suffix) {
        // The tag is the user's phone plus the suffix; the Backend's devices map, keyed by that
        // tag, then holds the new device, and get returns null if the bind added nothing.
        service().rqBindingDevice(user.getToken(), user.getPhone() + suffix).blockingFirst();
        return backend.devices.get(user.getPhone() + suffix);
    }

    private static Backend.Group group(LoginBean user) {
        // Returns the first group owned by this user; each test makes at most one per user. get
        // throws if there is none.
        return backend.groups.values().stream().filter(g -> g.userId.equals(user.getUserId())).findFirst().get();
    }

    /** Opens the main screen on the Group tab; returns the tab's view. */
    private static View groupTab() {
        // A null intent starts MainActivity with no extras.
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tv_tab_group);
        // Finds the fragment by type among those added; get throws if the Group tab added none.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupFragment).findFirst().get().getView();
    }

    /** Types into the input dialog that shows last and confirms it. */
    private static void confirmInput(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.tv_input_message)).setText(text);
        click(d.findViewById(R.id.tv_ui_confirm));
    }

    /** The group row showing this name, or null. */
    private static View row(View tab, String name) {
        ViewGroup list = tab.findViewById(R.id.rlv_device);
        // Only rows the RecyclerView has laid out are children, so a row scrolled out of view
        // isn't found. Children without tv_name, such as the add item, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (r.findViewById(R.id.tv_name) != null && name.equals(text(r, R.id.tv_name))) return r;
        }
        return null;
    }

    /** Long-presses a group device row (selection mode), then taps it as the finger lifts. */
    private static void select(RecyclerView list, int i) {
        list.getChildAt(i).performLongClick();
        // The tap waits until the row's iv_select reads empty, the state the long press leads to.
        await(() -> text(list.getChildAt(i), R.id.iv_select).isEmpty());
        click(list.getChildAt(i));
    }

    /** Lets the 500 ms guard of OnMultiClickListener pass. */
    private static void sleep() {
        // 600 ms leaves 100 ms over the 500 ms guard. await keeps the looper running meanwhile,
        // unlike Thread.sleep.
        long end = System.currentTimeMillis() + 600;
        await(() -> System.currentTimeMillis() > end);
    }
}

package com.yb.science.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.bean.LoginBean;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.science.mvp.group.ui.activity.AddGroupDeviceActivity;
import com.yb.science.mvp.group.ui.activity.GroupDeviceInfoActivity;
import com.yb.science.mvp.group.ui.activity.ShareDeviceActivity;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.mvp.home.ui.activity.DeviceInfoActivity;
import com.yb.science.mvp.group.ui.fragment.GroupFragment;
import com.yb.science.mvp.main.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Job 13: groups on the Group tab: create, rename, dissolve; device counts. */
public class GroupJobTest extends JobTest {

    @Test
    public void createRenameAndDissolveGroup() {
        LoginBean user = loginNewUser();
        service().rqBindingDevice(user.getToken(), "0" + user.getPhone()).blockingFirst();
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tv_tab_group);
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupFragment).findFirst().get().getView();
        await(() -> "• 在线1台".equals(((TextView) tab.findViewById(R.id.tv_on_line)).getText().toString()));

        click(tab.findViewById(R.id.iv_add_device));
        confirmInput("客厅");
        await(() -> row(tab, "客厅") != null);
        Backend.Group group = backend.groups.values().stream().filter(g -> g.userId.equals(user.getUserId())).findFirst().get();
        assertEquals("客厅", group.groupName);

        click(row(tab, "客厅").findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        confirmInput("卧室");
        await(() -> row(tab, "卧室") != null);
        assertEquals("卧室", group.groupName);

        sleep();
        click(row(tab, "卧室").findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pic));
        awaitToast("移除成功");
        await(() -> row(tab, "卧室") == null);
        assertTrue(!backend.groups.containsKey(group.groupId));
    }

    @Test
    public void addRemoveAndSwitchGroupDevices() {
        LoginBean user = loginNewUser();
        for (String t : new String[]{"a", "b", "c"}) service().rqBindingDevice(user.getToken(), user.getPhone() + t).blockingFirst();
        service().rqAddDeviceGroup(user.getToken(), "", "全屋").blockingFirst();
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tv_tab_group);
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupFragment).findFirst().get().getView();
        await(() -> row(tab, "全屋") != null);
        click(row(tab, "全屋"));
        ActivityController<GroupDeviceInfoActivity> screen = Robolectric.buildActivity(GroupDeviceInfoActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        GroupDeviceInfoActivity info = screen.get();
        RecyclerView list = info.findViewById(R.id.rlv_device);
        await(() -> list.getChildCount() == 1 && list.findViewById(R.id.tv_add_device) != null);
        sleep();
        click(list.findViewById(R.id.tv_add_device));

        AddGroupDeviceActivity add = next(AddGroupDeviceActivity.class);
        RecyclerView devices = add.findViewById(R.id.rlv_device);
        await(() -> devices.getChildCount() == 3);
        click(add, R.id.iv_all_select);
        click(add, R.id.tv_toolbar_right);
        await(() -> add.isFinishing() && list.getChildCount() == 3 && list.findViewById(R.id.tv_add_device) == null);
        Backend.Group group = backend.groups.values().stream().filter(g -> g.userId.equals(user.getUserId())).findFirst().get();
        assertEquals(3, group.deviceIds.size());

        list.getChildAt(0).performLongClick();
        await(() -> ((TextView) list.getChildAt(0).findViewById(R.id.iv_select)).getText().length() == 0);
        click(list.getChildAt(0));
        assertEquals("移除设备", text(info, R.id.tv_group_close));
        click(info, R.id.tv_group_close);
        await(() -> list.getChildCount() == 2 && "全关".equals(text(info, R.id.tv_group_close)));
        Backend.Device removed = backend.devices.get(user.getPhone() + "a");
        assertTrue(!group.deviceIds.contains(removed.deviceId));

        click(info, R.id.tv_group_oppen);
        awaitToast("命令下发成功");
        await(() -> "1".equals(backend.devices.get(user.getPhone() + "c").values.get("1")));
        assertEquals("1", backend.devices.get(user.getPhone() + "b").values.get("1"));
        assertEquals("0", removed.values.get("1"));
        await(() -> text(info, R.id.tv_oppen).equals("开机\t2\t台"));

        // all off, then leave before the list reloads 3 s later
        click(info, R.id.tv_group_close);
        await(() -> "0".equals(backend.devices.get(user.getPhone() + "c").values.get("1")));
        click(info, R.id.iv_back);
        assertTrue(info.isFinishing());
        screen.destroy();
        long end = System.currentTimeMillis() + 3500;
        await(() -> System.currentTimeMillis() > end);
        assertEquals("0", backend.devices.get(user.getPhone() + "b").values.get("1"));
    }

    /** Removing a device after a second page was loaded shows the group's first page once, not appended. */
    @Test
    public void removeAfterLoadingMoreReplacesList() {
        LoginBean user = loginNewUser();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            service().rqBindingDevice(user.getToken(), user.getPhone() + Integer.toHexString(i)).blockingFirst();
            ids.add(backend.devices.get(user.getPhone() + Integer.toHexString(i)).deviceId);
        }
        service().rqAddDeviceGroup(user.getToken(), "", "仓库").blockingFirst();
        Backend.Group group = backend.groups.values().stream().filter(g -> g.userId.equals(user.getUserId())).findFirst().get();
        service().rqAddGroupDevice(user.getToken(), String.join(",", ids), group.groupId).blockingFirst();
        GroupDeviceInfoActivity info = launch(GroupDeviceInfoActivity.class, new Intent(app(), GroupDeviceInfoActivity.class)
                .putExtra("groupId", group.groupId).putExtra("groupName", "仓库"));
        RecyclerView list = info.findViewById(R.id.rlv_device);
        await(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout srl = info.findViewById(R.id.srl);
        srl.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);

        list.getChildAt(0).performLongClick();
        await(() -> ((TextView) list.getChildAt(0).findViewById(R.id.iv_select)).getText().length() == 0);
        click(list.getChildAt(0));
        click(info, R.id.tv_group_close);
        await(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(10, group.deviceIds.size());
    }

    @Test
    public void shareDeviceAndDeleteShare() {
        LoginBean friend = loginNewUser();
        LoginBean user = loginNewUser();
        service().rqBindingDevice(user.getToken(), user.getPhone() + "d").blockingFirst();
        Backend.Device device = backend.devices.get(user.getPhone() + "d");
        Intent intent = new Intent(app(), DeviceInfoActivity.class).putExtra("deviceId", device.deviceId).putExtra("deviceName", "除湿机");
        click(launch(DeviceInfoActivity.class, intent), R.id.ov_share_device);
        ShareDeviceActivity share = next(ShareDeviceActivity.class);
        await(() -> text(share, R.id.tv_device_name).equals("除湿机未共享给任何人"));

        click(share, R.id.iv_add_device);
        confirmInput("");
        awaitToast("请输入手机号码");
        click(share, R.id.iv_add_device);
        confirmInput(friend.getPhone());
        awaitToast("添加成功");
        RecyclerView list = share.findViewById(R.id.rlv_device_urse);
        await(() -> text(share, R.id.tv_device_name).equals("除湿机已共享给") && list.getChildCount() == 1
                && friend.getPhone().equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString()));
        assertEquals(List.of(friend.getUserId()), device.shares);

        list.getChildAt(0).performLongClick();
        DeleteDeviceActivity delete = next(DeleteDeviceActivity.class);
        RecyclerView accounts = delete.findViewById(R.id.rlv_device);
        await(() -> accounts.getChildCount() == 1);
        click(accounts.getChildAt(0));
        assertEquals("已选1项", text(delete, R.id.tv_toolbar_title));
        click(delete, R.id.rl_delete);
        awaitToast("删除成功");
        await(() -> delete.isFinishing() && text(share, R.id.tv_device_name).equals("除湿机未共享给任何人"));
        assertTrue(device.shares.isEmpty());
    }

    /** Types into the input dialog that shows last and confirms it. */
    static void confirmInput(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.tv_input_message)).setText(text);
        click(d.findViewById(R.id.tv_ui_confirm));
    }

    /** The list row (group or device) showing this text, or null. */
    static View row(View root, String text) {
        ViewGroup list = root.findViewById(R.id.rlv_device);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && text.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Lets the 500 ms guard of OnMultiClickListener pass. */
    static void sleep() {
        long end = System.currentTimeMillis() + 600;
        await(() -> System.currentTimeMillis() > end);
    }
}

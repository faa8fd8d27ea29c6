/*
 * Drives the single-device screens. A fresh user binds one device, and the home list from
 * HomeJobTest opens its state screen. Taps on function rows, dialogs and toolbar items send
 * commands, rename the device or open its info, log and record screens. Each step is checked both
 * on screen and in the Backend's Device, whose values map, logs, records and feedbacks the app
 * changes through the service. Two tests build the state screen with their own controller to drive
 * its lifecycle by hand, and pick answers the picture picker without starting it.
 */
package com.yb.science.home;

import static com.yb.science.home.HomeJobTest.awaitRows;
import static com.yb.science.home.HomeJobTest.bind;
import static com.yb.science.home.HomeJobTest.home;
import static com.yb.science.home.HomeJobTest.list;
import static com.yb.science.home.HomeJobTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.home.ui.activity.AddRecordsActivity;
import com.yb.science.mvp.home.ui.activity.DeviceDetailInfoActivity;
import com.yb.science.mvp.home.ui.activity.DeviceInfoActivity;
import com.yb.science.mvp.home.ui.activity.DeviceStateActivity;
import com.yb.science.mvp.me.ui.activity.DeleteMsgActivity;
import com.yb.science.widget.OptingView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import standin.Backend;

/**
 * Jobs 9, 10 and 11: the device screen and its commands, renaming, device information, logs and
 * records, adding a record or a fault report.
 */
public class DeviceJobTest extends JobTest {

    /**
     * Home list of the last openDevice call, kept so renamesDevice can check that the home row
     * follows a rename; being static, it is overwritten by each call.
     */
    private static RecyclerView homeList;

    /** Opens the device screen from the home row of a new device of a new user. */
    private static DeviceStateActivity openDevice(Backend.Device[] device) {
        // The device goes out through the one-element array because the screen is the return
        // value.
        LoginBean user = loginNewUser();
        // bind's result is the key under which the Backend's devices map holds the new device.
        device[0] = backend.devices.get(bind(user));
        RecyclerView rlv = homeList = list(home(main()));
        awaitRows(rlv, 1);
        click(rlv.getChildAt(0));
        return next(DeviceStateActivity.class);
    }

    private static OptingView row(RecyclerView rlv, int i) {
        // The OptingView of function row i; getRightText gives the value it shows.
        return rlv.getChildAt(i).findViewById(R.id.ov_function);
    }

    private static View dialog() {
        // The latest dialog's decor view, so the dialog's views can be found by id.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void commandsChangeTheDevice() throws Exception {
        Backend.Device[] device = new Backend.Device[1];
        // The location is posted sticky with tag "map" before the screen opens, so the screen
        // receives it as soon as it subscribes, and the weather line names 成都市.
        AMapLocation chengdu = HomeJobTest.location(104.0657, 30.6598);
        chengdu.setCity("成都市");
        EventBus.getDefault().postSticky(chengdu, "map");
        DeviceStateActivity state = openDevice(device);
        assertEquals(device[0].userDeviceName, text(state, R.id.tv_toolbar_title));
        await(() -> "19℃\t\t成都市/阴\t\t轻度污染".equals(text(state, R.id.tv_tanqi)));
        RecyclerView rlv = state.findViewById(R.id.function_list);
        // Four rows: row 0 switches power, row 1 picks the mode, row 2 takes a number shown with
        // "h", and row 3 shows a percentage.
        await(() -> rlv.getChildCount() == 4);
        assertEquals("自动", row(rlv, 1).getRightText());
        assertEquals("65.5\t%", row(rlv, 3).getRightText());

        click(rlv.getChildAt(1));
        RecyclerView modes = dialog().findViewById(R.id.rlv_mode);
        // Picking the third mode sends "2" under key "2", which the row shows as 强力.
        click(modes.getChildAt(2));
        await(() -> "强力".equals(row(rlv, 1).getRightText()));
        assertEquals("2", device[0].values.get("2"));

        Thread.sleep(500); // taps less than 500 ms apart count once (OnMultiClickListener)
        ImageView power = rlv.getChildAt(0).findViewById(R.id.iv_off_on);
        click(power);
        await(() -> "开".equals(row(rlv, 0).getRightText()));
        assertEquals("1", device[0].values.get("1"));
        // The switch image is checked by resource id, since the row text alone doesn't prove the
        // icon changed.
        assertEquals(R.drawable.ic_switch_on, shadowOf(power.getDrawable()).getCreatedFromResId());

        // a number outside the row's 0~24 can't be typed
        Thread.sleep(500);
        click(rlv.getChildAt(2));
        TextView input = dialog().findViewById(R.id.tv_input_message);
        // setText goes through the input's filter, so a value above 24 is refused and the field
        // stays empty.
        input.setText("30");
        assertEquals("", input.getText().toString());
        input.setText("12");
        click(dialog().findViewById(R.id.tv_ui_confirm));
        await(() -> "12\th".equals(row(rlv, 2).getRightText()));
        // The typed 12 is sent under key "3" and shown as "12", a tab and "h".
        assertEquals("12", device[0].values.get("3"));

        // refresh shows what the device holds now, and a mode without a label as nothing
        device[0].values.put("2", "1");
        click(state, R.id.iv_refresh);
        await(() -> "睡眠".equals(row(rlv, 1).getRightText()));
        device[0].values.put("2", "9");
        click(state, R.id.iv_refresh);
        // "9" has no label, so the row shows empty text rather than failing.
        await(() -> row(rlv, 1).getRightText().isEmpty());

        // switching on opened a work log row that is still running
        click(state, R.id.tv_toolbar_right);
        click(next(DeviceInfoActivity.class), R.id.ov_logger);
        RecyclerView logRows = next(DeviceDetailInfoActivity.class).findViewById(R.id.rlv_logger);
        // the empty view counts as a child until the rows arrive
        await(() -> logRows.getChildCount() == 1 && logRows.getChildAt(0).findViewById(R.id.ov_logger) != null);
        // The end time is empty because the device was switched on and never off; the start time
        // is the one the Backend logged.
        assertEquals("运行记录1\n开始时间：" + device[0].logs.get(0).get("startTime") + "\n结束时间：",
                ((OptingView) logRows.getChildAt(0).findViewById(R.id.ov_logger)).getLeftText());
    }

    /** Back from the info screen, then back again at once: the reconnect reports after the screen is gone. */
    @Test
    public void leavingWhileItConnectsCallsNothingBack() {
        LoginBean user = loginNewUser();
        bind(user);
        RecyclerView rlv = list(home(main()));
        awaitRows(rlv, 1);
        click(rlv.getChildAt(0));
        // Built directly, not through launch, so @After doesn't tear it down a second time after
        // the test destroyed it.
        ActivityController<DeviceStateActivity> screen = Robolectric.buildActivity(DeviceStateActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        RecyclerView functions = screen.get().findViewById(R.id.function_list);
        await(() -> functions.getChildCount() == 4);
        // Half a second of real and looper time lets the screen's connection come up before the
        // lifecycle is cycled.
        long connected = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > connected); // the local socket connects well within that
        // Stop and restart stand for going to the info screen and back, which reconnects; the
        // screen is then paused, stopped and destroyed at once, before that reconnect reports.
        screen.pause().stop().restart().start().resume().pause().stop().destroy();
        // The second wait gives the late reconnect time to call back; an exception from a callback
        // into the destroyed screen fails the test while the looper runs.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void offlineDeviceShowsNoFunctions() {
        LoginBean user = loginNewUser();
        // The status is set on the Backend's device before the home list loads, so the state
        // screen opens already offline.
        backend.devices.get(bind(user)).operationStatus = 0;
        RecyclerView rlv = list(home(main()));
        awaitRows(rlv, 1);
        click(rlv.getChildAt(0));
        DeviceStateActivity state = next(DeviceStateActivity.class);
        assertEquals(View.VISIBLE, state.findViewById(R.id.tv_off_device).getVisibility());
        assertEquals(View.GONE, state.findViewById(R.id.ns_on_device).getVisibility());
    }

    @Test
    public void renamesDevice() {
        Backend.Device[] device = new Backend.Device[1];
        DeviceStateActivity state = openDevice(device);
        click(state, R.id.tv_toolbar_right);
        DeviceInfoActivity info = next(DeviceInfoActivity.class);
        await(() -> device[0].userDeviceName.equals(text(info, R.id.tv_device_name)));
        click(info, R.id.rl_device);
        TextView input = dialog().findViewById(R.id.tv_input_message);
        // The rename input starts out holding the current name.
        assertEquals(device[0].userDeviceName, input.getText().toString());
        input.setText("客厅除湿机");
        click(dialog().findViewById(R.id.tv_ui_confirm));
        awaitToast("修改成功");
        assertEquals("客厅除湿机", text(info, R.id.tv_device_name));
        assertEquals("客厅除湿机", device[0].userDeviceName);
        // The state screen, still open beneath the info screen, and the home row must both pick up
        // the new name without being reopened.
        await(() -> "客厅除湿机".equals(text(state, R.id.tv_toolbar_title)));
        await(() -> "客厅除湿机".equals(HomeJobTest.text(homeList.getChildAt(0), R.id.tv_device_name)));
    }

    @Test
    public void showsInfoLogsAndRecordsAndTakesReports() throws Exception {
        LoginBean user = loginNewUser();
        Backend.Device device = backend.devices.get(bind(user));
        DeviceInfoActivity info = launch(DeviceInfoActivity.class, new Intent(app(), DeviceInfoActivity.class)
                .putExtra("deviceId", device.deviceId).putExtra("deviceName", device.userDeviceName));

        click(info, R.id.ov_work_time);
        DeviceDetailInfoActivity detail = next(DeviceDetailInfoActivity.class);
        // ov_work_time opens the detail screen, whose id row shows the device tag.
        await(() -> device.deviceTag.equals(((OptingView) detail.findViewById(R.id.ov_device_id)).getRightText()));
        assertEquals("YB-CS01", ((OptingView) detail.findViewById(R.id.ov_type)).getRightText());
        assertEquals("WIFI", ((OptingView) detail.findViewById(R.id.ov_time)).getRightText());

        click(info, R.id.ov_records);
        DeviceDetailInfoActivity records = next(DeviceDetailInfoActivity.class);
        RecyclerView rows = records.findViewById(R.id.rlv_logger);
        // Waiting for the empty text ensures the records list has loaded before a record is added.
        await(() -> "暂无维护记录".equals(text(records, R.id.tv_add_device)));
        click(records, R.id.tv_toolbar_right);
        AddRecordsActivity add = next(AddRecordsActivity.class);
        assertEquals("添加维护记录", text(add, R.id.tv_toolbar_title));
        // The record form hides the phone field; the report form below hides the time field
        // instead.
        assertEquals(View.GONE, add.findViewById(R.id.et_phone).getVisibility());
        click(add, R.id.tv_submit);
        awaitToast("请输入描述");
        RecyclerView pictures = add.findViewById(R.id.rlv_img);
        // The only child is the add slot; tapping it asks for a picture, which pick answers.
        click(pictures.getChildAt(0).findViewById(R.id.add_img));
        pick(add, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picked picture plus the add slot make two children.
        await(() -> pictures.getChildCount() == 2);
        Thread.sleep(800); // PictureSelector ignores a call less than 800 ms after the last one
        // The first child is now the picture, so its add_img opens the preview instead of the
        // picker.
        click(pictures.getChildAt(0).findViewById(R.id.add_img));
        assertEquals(PictureExternalPreviewActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        type(add, R.id.et_content, "更换滤网");
        type(add, R.id.et_time, "30");
        click(add, R.id.tv_submit);
        await(add::isFinishing);
        awaitToast("添加成功");
        Backend.Record record = device.records.get(0);
        assertEquals("更换滤网", record.faultCause);
        assertEquals("30", record.duration);
        // The picture was uploaded, and the record holds the Backend's upload path, such as
        // /upload/12345.png.
        assertTrue(record.maintainImg.matches("/upload/\\d+\\.png"));
        await(() -> rows.getChildAt(0).findViewById(R.id.ov_logger) != null);
        // The record row shows the Backend's creation time followed by 维护记录.
        assertEquals(record.createTime + "维护记录", ((OptingView) rows.getChildAt(0).findViewById(R.id.ov_logger)).getLeftText());
        click(rows.getChildAt(0));
        DeleteMsgActivity recordDetail = next(DeleteMsgActivity.class);
        RecyclerView shown = recordDetail.findViewById(R.id.rlv_img);
        await(() -> shown.getChildCount() == 1);
        assertEquals("30", text(recordDetail, R.id.et_input_time));
        assertEquals("更换滤网", text(recordDetail, R.id.et_input));

        click(info, R.id.ov_fault_feekback);
        AddRecordsActivity report = next(AddRecordsActivity.class);
        assertEquals("故障反馈", text(report, R.id.tv_toolbar_title));
        assertEquals(View.GONE, report.findViewById(R.id.et_time).getVisibility());
        type(report, R.id.et_content, "无法开机");
        type(report, R.id.et_phone, user.getPhone());
        click(report, R.id.tv_submit);
        await(report::isFinishing);
        awaitToast("感谢反馈");
        Map<String, String> feedback = device.feedbacks.get(0);
        // No picture was picked for the report, so feedImg must be empty: the joined text ends in
        // a bare "|", and a null would show up as "null" and fail.
        assertEquals("无法开机|" + user.getPhone() + "|", feedback.get("faultCause") + "|" + feedback.get("phone") + "|" + feedback.get("feedImg"));

    }

    /** The picture the user picks in PictureSelector, compressed as PicSelectUtils asks. */
    private static void pick(Activity activity, byte[] image) throws Exception {
        // The file in the app's cache dir serves as both the original and the compressed path.
        File file = new File(app().getCacheDir(), "pick.png");
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        // The request intent carries the request code that receiveResult must match to reach the
        // activity's result handler.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Consuming this start from the plain queue as well keeps later getNextStartedActivity
        // calls, such as the preview check, from seeing the picker.
        shadowOf(activity).getNextStartedActivity(); // the picker, answered here
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}

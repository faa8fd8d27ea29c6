/*
 * Drives the home tab end to end: each test logs in a fresh user, may bind devices straight
 * through the service, launches MainActivity and reads the home fragment's views, while the
 * backend's device map is edited to set up a case or read to confirm it. The static helpers chain:
 * main() launches the activity, home() finds the HomeFragment's root view, list() takes its device
 * RecyclerView and awaitRows() waits for it to settle. Every new device number comes from the
 * shared counter tags, so devices stay distinct within and across tests. Timed steps in the
 * screens are run by moving the main looper clock by hand instead of waiting.
 */
package com.yb.science.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.mvp.home.ui.activity.DeviceWifiActivity;
import com.yb.science.mvp.home.ui.fragment.HomeFragment;
import com.yb.science.mvp.main.ui.activity.MainActivity;
import com.yb.science.mvp.me.ui.activity.AboutActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.simple.eventbus.EventBus;

import standin.Backend;

/**
 * Jobs 6, 7, 8 and 12: the home tab's device list, counts and weather, adding a device, deleting one.
 */
public class HomeJobTest extends JobTest {
    /**
     * Seeded from the clock and masked to 24 bits so separate runs start from different numbers.
     * Each use increments it and masks again with & 0xFFFFFF, so the suffix always fits six hex
     * digits; for example 0xFFFFFF + 1 masks to 000000.
     */
    private static int tags = (int) (System.nanoTime() % 0xFFFFFF);

    /**
     * blockingFirst waits for the bind call, so the device exists on the backend before any screen
     * loads. The tag is a six-character prefix plus six hex digits, twelve characters in all; for
     * example, counter 0x00002a gives a0b1c200002a.
     */
    static String bind(LoginBean user) {
        String tag = String.format("a0b1c2%06x", ++tags & 0xFFFFFF);
        service().rqBindingDevice(user.getToken(), tag).blockingFirst();
        return tag;
    }

    /**
     * Searches the attached fragments rather than a tab position, so it works whichever tab is
     * showing, and fails the test with an AssertionError if no HomeFragment is attached.
     */
    static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no home tab");
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.rlv_device);
    }

    /** Waits for n device rows (the empty view is a row too). */
    static void awaitRows(RecyclerView rlv, int n) {
        // Requiring tv_device_name in row 0 separates a real device row from the empty view, which
        // is also one child, so awaitRows(rlv, 1) can't pass on an empty list.
        await(() -> rlv.getChildCount() == n && rlv.getChildAt(0).findViewById(R.id.tv_device_name) != null);
    }

    static MainActivity main() {
        return launch(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    @Test
    public void listsDevicesWithCountsAndPages() {
        LoginBean user = loginNewUser();
        // Eleven devices fill the first page of ten and leave one for the load-more page checked
        // at the end.
        for (int i = 0; i < 11; i++) bind(user);
        // Filtering by userId keeps other users' devices in the shared map out of the pick.
        Backend.Device first = backend.devices.values().stream().filter(d -> d.userId.equals(user.getUserId())).findFirst().get();
        // Both fields are edited before the home tab loads. The asserts below show the effect:
        // this device becomes the one offline and the one switched on, so the counts read 10
        // online, 1 offline and 1 on, out of 11.
        first.values.put("1", "1");
        first.operationStatus = 0;
        View home = home(main());
        // The counts arrive asynchronously, so the first is awaited and the rest are then read
        // directly.
        await(() -> "• 在线10台".equals(text(home, R.id.tv_online)));
        assertEquals("• 离线1台", text(home, R.id.tv_offline));
        assertEquals("• 开机1台", text(home, R.id.tv_oppen));
        RecyclerView rlv = list(home);
        // Waits for the first page of ten and for at least two laid-out rows, so getChildAt(1)
        // below exists.
        await(() -> rlv.getAdapter().getItemCount() == 10 && rlv.getChildCount() > 1);
        View row = rlv.getChildAt(0);
        // The edited device is expected in row 0 and shown offline, while the next row is online.
        assertEquals(first.userDeviceName, text(row, R.id.tv_device_name));
        assertEquals("离线", text(row, R.id.tv_off_on_line));
        assertEquals("在线", text(rlv.getChildAt(1), R.id.tv_off_on_line));

        ((SmartRefreshLayout) home.findViewById(R.id.srf)).autoLoadMore();
        // After autoLoadMore, the second page adds the eleventh device.
        await(() -> rlv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void showsWeatherForPostedLocation() {
        loginNewUser();
        View home = home(main());
        // Before any location arrives, the weather name shows its placeholder text.
        assertEquals("定位中…", text(home, R.id.tv_weather_name));
        // The location is posted with tag "map"; the asserts below show the home screen fetches
        // weather for the coordinates it receives.
        EventBus.getDefault().post(location(104.0657, 30.6598), "map"); // Chengdu
        await(() -> "阴".equals(text(home, R.id.tv_weather_name)) && "轻度污染".equals(text(home, R.id.tv_pm)));
        assertEquals("19℃", text(home, R.id.tv_temperature));
        assertEquals("轻度污染", text(home, R.id.tv_quality));
        // Compares the resource id that the ImageView's drawable was created from, so the icon
        // check doesn't depend on bitmap content.
        assertEquals(R.drawable.hf_104, shadowOf(((ImageView) home.findViewById(R.id.iv_weather)).getDrawable()).getCreatedFromResId());
        // A second post with different coordinates must replace every field, so the screen reacts
        // to each new location and not only the first.
        EventBus.getDefault().post(location(126.535, 45.8038), "map"); // Harbin, far away: other weather
        await(() -> "晴".equals(text(home, R.id.tv_weather_name)) && "良".equals(text(home, R.id.tv_pm)));
        assertEquals("-8℃", text(home, R.id.tv_temperature));
        assertEquals(R.drawable.hf_100, shadowOf(((ImageView) home.findViewById(R.id.iv_weather)).getDrawable()).getCreatedFromResId());
    }

    static AMapLocation location(double longitude, double latitude) {
        // Only provider and coordinates are set; the arguments are longitude first, then latitude.
        AMapLocation location = new AMapLocation("gps");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        return location;
    }

    /** A connected 2.4 GHz Wi-Fi, location on, the location permission given when asked. */
    private static DeviceWifiActivity openWifiScreen(View home) {
        // The shadow WifiManager reports this connection, so the Wi-Fi screen can read the SSID;
        // 2437 MHz lies in the 2.4 GHz band.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home-net");
        shadowOf(info).setBSSID("12:34:56:78:9a:bc");
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setFrequency(2437);
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Location is switched on before the add button is clicked, so it is already on when the
        // screen opens.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        click(home.findViewById(R.id.iv_add_device));
        DeviceWifiActivity wifi = next(DeviceWifiActivity.class);
        // The permission is granted on the shadow app and the result callback is called by hand
        // with request code 1, as if the user accepted the system dialog. Idling the looper then
        // runs whatever the screen posts in response.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        return wifi;
    }

    @Test
    public void addsDevicesByWifi() {
        LoginBean user = loginNewUser();
        View home = home(main());
        DeviceWifiActivity wifi = openWifiScreen(home);
        assertEquals("home-net", text(wifi, R.id.et_wifi));
        // Two fresh tags with their own prefix. The property lists them comma-separated as the
        // devices that answer pairing, and the finally block clears it, so later tests such as the
        // failure case start with no answering devices.
        String a = String.format("d0e1f2%06x", ++tags & 0xFFFFFF), b = String.format("d0e1f2%06x", ++tags & 0xFFFFFF);
        System.setProperty("esptouch.devices", a + "," + b);
        try {
            type(wifi, R.id.et_wifi_pwd, "secret123");
            click(wifi, R.id.tv_next);
            // Pressing next shows the pairing popup at once.
            assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
            // the screen binds 10 s after the devices report: the looper clock runs ahead here
            await(() -> {
                // Each poll moves the looper clock 500 ms, so the 10 s delay passes after about
                // twenty polls with no real waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return wifi.isFinishing();
            });
        } finally {
            System.clearProperty("esptouch.devices");
        }
        // Both tags end up bound to this user, and after the screen closes the home list shows
        // exactly those two rows.
        awaitToast("配网成功");
        assertEquals(user.getUserId(), backend.devices.get(a).userId);
        assertEquals(user.getUserId(), backend.devices.get(b).userId);
        awaitRows(list(home), 2);
    }

    @Test
    public void reportsFailureWhenNoDeviceAnswers() {
        loginNewUser();
        // The esptouch.devices property is not set here, so no device answers pairing.
        DeviceWifiActivity wifi = openWifiScreen(home(main()));
        type(wifi, R.id.et_wifi_pwd, "secret123");
        click(wifi, R.id.tv_next);
        // the popup counts down 2 minutes, then tells why
        await(() -> {
            // At 3 s per poll, the two-minute countdown ends after about forty polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return !shadowOf(app()).getLatestPopupWindow().isShowing();
        });
        awaitToast("配网失败，请重试");
        // After a failure the Wi-Fi screen stays open, so the user can retry or open the help
        // page.
        assertTrue(!wifi.isFinishing());
        click(wifi, R.id.tv_wifi_setting);
        AboutActivity help = next(AboutActivity.class);
        await(() -> text(help, R.id.tv_agreement).contains("Wi-Fi配网帮助"));
    }

    @Test
    public void addsDeviceByNumber() {
        // A first user binds a number so that it is taken. The second login makes a different user
        // current for the rest of the test.
        String taken = bind(loginNewUser());
        LoginBean user = loginNewUser();
        View home = home(main());
        DeviceWifiActivity wifi = openWifiScreen(home);
        click(wifi, R.id.tv_other);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText("12345");
        // Five digits fail the length check: a toast asks for 12 digits and the dialog stays open.
        click(dialog.findViewById(R.id.tv_ui_confirm));
        awaitToast("请输入12位设备编号");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText(taken);
        // The same dialog is reused. The taken number is refused with the server's message and the
        // Wi-Fi screen stays open.
        click(dialog.findViewById(R.id.tv_ui_confirm));
        awaitToast("该设备已被其他用户绑定");
        assertTrue(!wifi.isFinishing());

        // The dialog is opened again for a fresh 12-character number. Binding it closes the Wi-Fi
        // screen, and the home list then shows one row.
        click(wifi, R.id.tv_other);
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String tag = String.format("c0ffee%06x", ++tags & 0xFFFFFF);
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText(tag);
        click(dialog.findViewById(R.id.tv_ui_confirm));
        await(wifi::isFinishing);
        awaitToast("配网成功");
        assertEquals(user.getUserId(), backend.devices.get(tag).userId);
        awaitRows(list(home), 1);
    }

    @Test
    public void deletesDeviceAfterLongPress() {
        LoginBean user = loginNewUser();
        String gone = bind(user), kept = bind(user);
        View home = home(main());
        RecyclerView rlv = list(home);
        awaitRows(rlv, 2);
        // The long press opens the delete screen, which lists the same two devices.
        longPress(rlv.getChildAt(0));
        DeleteDeviceActivity delete = next(DeleteDeviceActivity.class);
        RecyclerView rows = delete.findViewById(R.id.rlv_device);
        await(() -> rows.getChildCount() == 2);
        // Deleting with nothing selected is refused with a toast.
        click(delete, R.id.rl_delete);
        awaitToast("请选择移除设备");

        // Tapping a row selects it, and the title shows the number selected.
        click(rows.getChildAt(0));
        assertEquals("已选1项", text(delete, R.id.tv_toolbar_title));
        click(delete, R.id.rl_delete);
        await(delete::isFinishing);
        awaitToast("移除成功");
        // gone was bound first and sits in row 0 on both screens, so it is the one removed; kept
        // stays on the backend and in the home list.
        assertTrue(!backend.devices.containsKey(gone) && backend.devices.containsKey(kept));
        awaitRows(rlv, 1);
        assertEquals(backend.devices.get(kept).userDeviceName, text(rlv.getChildAt(0), R.id.tv_device_name));
    }

    /** Down, held past the long-press timeout, then up, as a finger does. */
    private static void longPress(View view) {
        // Both events share downTime t. The up event's time u is read after the clock has moved
        // past the long-press timeout plus 100 ms (for example, a 400 ms timeout gives a 500 ms
        // hold), so the view's pending long-press check fires before the up arrives. Point (5, 5)
        // lies inside the view, and the final idle runs what the long press posted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long u = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, u, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Collects a Wi-Fi SSID and password and sends them to nearby devices with the ESPTouch
 * SmartConfig library, then asks the presenter to bind the devices that answered. Permission
 * results and app broadcasts both lead to onWifiChanged, which runs check() (permission, then
 * location, then Wi-Fi), stores the network's SSID and BSSID, and sets goNext and the tip text.
 * The Next button starts a run only when goNext is true; executeEsptouch replaces any running
 * EsptouchAsyncTask4, which shows a non-dismissable popup with a two-minute countdown and
 * schedules a binding request for the BSSIDs it reports. Binding success stops everything, posts a
 * "binding" event and closes the screen, while run failures are stored in the static msgWifiFail
 * and shown when the popup is dismissed. A separate dialog binds a device by a typed 12-character
 * number.
 */
package com.yb.science.mvp.home.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brioal.adtextviewlib.view.ADTextView;
import com.brioal.adtextviewlib.view.OnAdChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.app.utils.TouchNetUtil;
import com.yb.science.mvp.home.contract.DeviceWifiContract;
import com.yb.science.mvp.home.di.component.DaggerDeviceWifiComponent;
import com.yb.science.mvp.home.presenter.DeviceWifiPresenter;
import com.yb.science.mvp.me.ui.activity.AboutActivity;
import com.yb.science.widget.InputDialog;
import com.yb.science.widget.OnMultiClickListener;
import com.yb.science.widget.dialog.BaseDialog;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class DeviceWifiActivity extends BaseActivity<DeviceWifiPresenter> implements DeviceWifiContract.View {
    @BindView(R.id.et_wifi)
    EditText etWifi;
    @BindView(R.id.iv_wifi_eyes)
    ImageView ivWifiEyes;
    @BindView(R.id.et_wifi_pwd)
    EditText etWifiPwd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_wifi_setting)
    TextView tvWifiSetting;
    @BindView(R.id.iv_wifi)
    ImageView ivWifi;
    /**
     * Tracks which transformation the eye icon last applied to the password field; false means
     * masked.
     */
    private boolean isShowPwd;
    private WifiManager mWifiManager;
    /**
     * Current SmartConfig run. It is set to null by onPostExecute, by onWifiChanged on disconnect
     * and by onDestroy, and is cancelled before any new run starts.
     */
    private EsptouchAsyncTask4 mTask;
    /**
     * Set only by onWifiChanged: true when the last check() produced an empty message, which is
     * the condition the Next button requires.
     */
    private boolean goNext;
    /**
     * Built once in initLoadingDialog, called from initData, so showProgress and onBackPressed can
     * use it without a null check.
     */
    private CustomPopupWindow loadingDialog;
    private View loadingView;
    private ADTextView verticalTextview;
    /**
     * Created when the popup content view is initialised; set to null after a successful binding.
     */
    private CountDownTimerSupport countDownTimerSupport;
    private static final int REQUEST_PERMISSION = 0x01;
    /**
     * These three values are copied from the last check() result and are null when Wi-Fi was not
     * connected.
     */
    private String mSsid;
    private byte[] mSsidBytes;
    private String mBssid;
    /**
     * Static so the static task class can write it in onPostExecute; the popup's dismiss listener
     * shows it when it is non-empty.
     */
    private static String msgWifiFail;

    /**
     * The caller's context is used only to build the intent; ArmsUtils performs the start.
     */
    public static void open(Context context,String type) {
        Intent intent = new Intent(context, DeviceWifiActivity.class);
        intent.putExtra("type",type);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Dagger builds the component with this activity as the contract View and injects mPresenter,
     * which later code uses for binding requests.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceWifiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_wifi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Below Android M no request is made, so the first Wi-Fi check waits for a broadcast; on M
        // and later the permission callback runs it.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permissions, REQUEST_PERMISSION);
        }

        // Every value delivered by this observer re-runs the full check, so the SSID field and tip
        // follow network changes while the screen is open.
        MyApplication.getInstance().observeBroadcast(this, o -> {

            Log.d(TAG, "onCreate: Broadcast=" + o);
            onWifiChanged();
        });


        initLoadingDialog();
    }


    /**
     * Builds the progress popup. It is not focusable, ignores outside touches and swallows BACK,
     * so it closes only through its cancel button, the countdown ending, or code calling
     * showProgress(false).
     */
    private void initLoadingDialog() {
        if (loadingView == null)
            loadingView = LayoutInflater.from(this).inflate(R.layout.activity_add_device_state, null);

        loadingView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //拦截返回键，返回true表示事件已被消费
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                return false;
            }
        });


        (loadingDialog = CustomPopupWindow.builder()
                .contentView(loadingView)
                .isFocus(false)
                .isOutsideTouch(false)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View view) {
                        // Sets up the popup's views: rotating tips, an animated image, a cancel
                        // button and a countdown label.
                        verticalTextview = view.findViewById(R.id.vtv);
                        List<String> tipList = new ArrayList<>();
                        tipList.clear();
                        //添加每个文字
                        tipList.add("\t\t\t保持WIFI信号良好\t\t\t");
                        tipList.add("确保设备处于联网状态");

                        verticalTextview.setInterval(3000);

                        verticalTextview.init(tipList, new OnAdChangeListener() {
                            @Override
                            public void DiyTextView(TextView textView, int position) {
                                textView.setTextColor(getResources().getColor(R.color.color_99));
                            }
                        });
                        ImageView gifView = view.findViewById(R.id.iv_gif);
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        // RESOURCE disk caching keeps the decoded animation, so later popups reuse
                        // it.
                        Glide.with(DeviceWifiActivity.this).load(R.drawable.add_an).apply(options).into(gifView);
                         view.findViewById(R.id.tv_cancel).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Cancelling here dismisses the popup and interrupts the running
                                // SmartConfig task.
                                esptouchCancel();
                            }
                        });
                        // Total 1000 * 60 * 2 = 120,000 ms, ticking once every 1000 ms.
                        countDownTimerSupport = new CountDownTimerSupport(1000 * 60 * 2, 1000);
                        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Remaining time is formatted as a UTC Date so no local offset
                                // shifts it; for example, 95,000 ms becomes "01:35". Two minutes
                                // never reaches the hour field, so mm:ss is enough.
                                Date date = new Date();
                                date.setTime(millisUntilFinished);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String format = simpleDateFormat.format(date);
                                if (tvTime != null) {
                                    tvTime.setText(format);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown runs out the popup closes, and the dismiss
                                // listener then shows any stored failure text.
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                })
        .build()).setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal (cancel, timeout, success): stops the countdown and
                // shows the last run's failure text if one was stored.
                if (countDownTimerSupport != null) {
                    countDownTimerSupport.stop();
                }
                if (!TextUtils.isEmpty(msgWifiFail)) {
                    showMessage(msgWifiFail);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected StateResult checkPermission() {
        // StateResult 会作为信息传递
        StateResult result = new StateResult();
        result.permissionGranted = false;
        // Before Android M permissions are granted at install time, so the runtime check is
        // skipped and counted as granted.
        boolean locationPermissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        boolean fineLocationGranted = true;
        if (locationPermissionCheck) {
            boolean permissionGranted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            fineLocationGranted = permissionGranted;
        }
        if (!fineLocationGranted) {

            String message = getString(R.string.esptouch_message_permission);
            String[] ms = message.split("\n");
            if (ms.length != 2) {
                throw new IllegalArgumentException("Invalid String @RES esptouch_message_permission");
            }

            SpannableStringBuilder spannable = new SpannableStringBuilder(ms[0]);
            spannable.append('\n');
            SpannableString buttonSS = new SpannableString(ms[1]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff_0022ff);
            buttonSS.setSpan(colorSpan, 0, buttonSS.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.append(buttonSS);
            result.message = spannable;
            return result;

        }
        result.permissionGranted = true;
        return result;
    }

    @Override
    public void onBackPressed() {
        if (loadingDialog.isShowing()){
            showMessage("配网中");
            return;
        }
        super.onBackPressed();
    }

    protected StateResult checkLocation() {
        // Only Android P and later require location services to be on; locationRequirement stays
        // true only when they are off or no LocationManager is available.
        StateResult result = new StateResult();
        result.locationRequirement = true;
        boolean disabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = getSystemService(LocationManager.class);
            disabled = locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager);
        }
        if (disabled) {
            String message = getString(R.string.esptouch_message_location);
            result.message = message;
            return result;
        }
        result.locationRequirement = false;
        return result;

    }


    /**
     * Runs the stages in order and stops at the first failure, whose message is returned. Each
     * stage builds a fresh StateResult, so the flags of earlier passed stages are set again on the
     * later one to keep the final result complete.
     */
    private StateResult check() {
        StateResult result = checkPermission();
        if (!result.permissionGranted) {

            return result;
        }
        result = checkLocation();
        result.permissionGranted = true;
        if (result.locationRequirement) {
            return result;
        }
        result = checkWifi();
        result.permissionGranted = true;
        result.locationRequirement = false;

        return result;

    }


    // check the wifi connection
    protected StateResult checkWifi() {
        // Without a Wi-Fi connection only the message is set and the SSID, BSSID and address stay
        // null. Otherwise the address comes from WifiInfo's integer IP, or from IPv4 and then IPv6
        // lookup when that is 0. The message stays empty unless the frequency is 5 GHz, and the
        // raw SSID bytes from WifiInfo are preferred over the string's bytes.
        StateResult result = new StateResult();
        result.wifiConnected = false;
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (!TouchNetUtil.isWifiConnected(mWifiManager)) {
            String message = getString(R.string.esptouch_message_wifi_connection);
            result.message = message;
            return result;
        }
        String ssid = TouchNetUtil.getSsidString(info);
        if (info.getIpAddress() != 0) {
            result.address = TouchNetUtil.getAddress(info.getIpAddress());
        } else {
            result.address = TouchNetUtil.getIPv4Address();
            if (result.address == null) {
                result.address = TouchNetUtil.getIPv6Address();
            }
        }
        result.wifiConnected = true;
        // An empty message is what onWifiChanged treats as ready to configure.
        result.message = "";
        result.is5G = TouchNetUtil.is5G(info.getFrequency());

        if (result.is5G) {
            String message = getString(R.string.esptouch_message_wifi_frequency);
            result.message = message;

        }
        result.ssid = ssid;
        result.ssidBytes = TouchNetUtil.getRawSsidBytesOrElse(info, ssid.getBytes());
        result.bssid = info.getBSSID();
        return result;

    }

    /**
     * The countdown is started before the popup shows so the label begins ticking at once; hiding
     * relies on the dismiss listener to stop it.
     */
    private void showProgress(boolean isShow) {
        if (isShow) {
            if (countDownTimerSupport != null) {
                countDownTimerSupport.start();
            }

            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Connected on 5 GHz swaps in a dedicated message. Losing Wi-Fi during a run cancels the run
     * and reports the change. Example: permission granted, location on, 2.4 GHz connected gives an
     * empty message, a grey tip and goNext true; any message gives red text and goNext false.
     */
    private void onWifiChanged() {
        StateResult result = check();
        mSsid = result.ssid;
        mSsidBytes = result.ssidBytes;
        mBssid = result.bssid;

        CharSequence message = result.message;
        if (result.wifiConnected) {
            if (result.is5G){
                message = getString(R.string.esptouch1_wifi_5g_message);
            }
        } else {
            if (mTask != null) {
                mTask.cancelEsptouch();
                mTask = null;
                message = getResources().getString(R.string.esptouch1_configure_wifi_change_message);
            }
        }
        // mSsid is null when disconnected, which leaves the field empty.
        etWifi.setText(mSsid);
        Timber.d(mBssid + "\n" + message + "\n" + result.locationRequirement);

        if (TextUtils.isEmpty(message)) {
            tvTip.setText("如果你的Wi-Fi是5GHz的，请先设置为2.4GHz");
            tvTip.setTextColor(Color.parseColor("#ff798094"));
            goNext = true;
        } else {
            tvTip.setText(message.toString());

            tvTip.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            goNext = false;
        }
    }


    private void executeEsptouch() {
        // The raw SSID bytes from the last check take priority; the typed SSID is used only when
        // no bytes were captured.
        byte[] ssid = mSsidBytes == null ? ByteUtil.getBytesByString(etWifi.getText().toString().trim()) : mSsidBytes;
        CharSequence pwdStr = etWifiPwd.getText();
        byte[] password = pwdStr == null ? null : ByteUtil.getBytesByString(pwdStr.toString());
        byte[] bssid = com.espressif.iot.esptouch.util.TouchNetUtil.parseBssid2bytes(mBssid);
        // The parameter order matches the indexes doInBackground reads: SSID, BSSID, password,
        // expected device count ("50" parses to 50), and a broadcast flag where 0 turns package
        // broadcast off.
        byte[] deviceCountData = "50".getBytes();
        byte[] broadcastData = {(byte) 0};
        // A new attempt starts with no failure text from an earlier one.
        msgWifiFail = "";
        // Only one run may be active, so an earlier task is cancelled before its replacement
        // starts.
        if (mTask != null) {
            mTask.cancelEsptouch();
        }
        mTask = new EsptouchAsyncTask4(this);
        mTask.execute(ssid, bssid, password, deviceCountData, broadcastData);
        Timber.e("发送字节码：" + ssid + "  " + bssid + "  " + password + "   " + deviceCountData + "   " + broadcastData);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {

            // Only ACCESS_FINE_LOCATION is requested, so grantResults[0] is its result. If it is
            // denied, or the request was interrupted and the results are empty, the
            // non-cancellable dialog closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                onWifiChanged();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.esptouch1_location_permission_title)
                        .setMessage(R.string.esptouch1_location_permission_message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                            finish();
                        })
                        .show();
            }

        } else {
            // Other request codes go to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Empty because progress for this screen is shown by showProgress and its popup, not through
     * these contract hooks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void rqWifiBindingDeviceSuccess() {
        if (mTask!=null){
            mTask.cancelEsptouch();
        }
        if (countDownTimerSupport != null) {
            countDownTimerSupport.stop();
            countDownTimerSupport = null;
        }
        if (verticalTextview!=null){
            verticalTextview=null;
        }
        showProgress(false);
        EventBus.getDefault().post(true, "binding");
        showMessage("配网成功");
        killMyself();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here interrupts the SmartConfig run when the screen closes. cancelEsptouch
        // can still reach this activity through its weak reference and dismiss the popup.
        if (loadingView != null) {
            loadingView = null;
        }
        if (mTask!=null){
            mTask.cancelEsptouch();
            mTask = null;
        }

        super.onDestroy();
    }


    /**
     * an {AsyncTask} to process esptouch task and respond the UI. The important things is that not
     * lead the Activity leaks
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], IEsptouchResult, List<IEsptouchResult>> {

        /**
         * A weak reference keeps a long run from holding the activity; each callback reads it
         * again.
         */
        private final WeakReference<DeviceWifiActivity> mActivity;

        /**
         * Guards the creation and setup of mEsptouchTask in doInBackground, its only use.
         */
        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;
        /**
         * Collects the BSSIDs from every progress update of this run; cleared in onPreExecute.
         */
        private final List<String> bssIdList;

        EsptouchAsyncTask4(DeviceWifiActivity activity) {
            mActivity = new WeakReference<>(activity);
            bssIdList = new ArrayList<>();
        }

        void cancelEsptouch() {
            // cancel(true) interrupts the worker thread and makes AsyncTask call onCancelled
            // instead of onPostExecute, so mTask is not cleared by this task. The popup is then
            // closed, and the SmartConfig task is interrupted if doInBackground has already
            // created it.
            cancel(true);
            DeviceWifiActivity activity = mActivity.get();
            if (activity != null) {
                activity.showProgress(false);
            }
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }

        }



        @Override
        protected void onPreExecute() {
            DeviceWifiActivity activity = mActivity.get();
            Timber.e("testResult");
            activity.showProgress(true);
            bssIdList.clear();

        }

        @Override
        protected void onProgressUpdate(IEsptouchResult... values) {
            DeviceWifiActivity activity = mActivity.get();
            if (activity != null) {
                for (int i = 0; i < values.length; i++) {
                    IEsptouchResult result = values[i];
                    bssIdList.add(result.getBssid());
                }
                if (bssIdList.isEmpty()){
                    return;
                }
                Timber.e("配网成功返回账号onProgressUpdate》》》" + TextUtils.join(",", bssIdList));
                new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.mPresenter.rqWifiBindingDevice(TextUtils.join(",", bssIdList));
                    }
                },10000);

            }
        }


        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {
            DeviceWifiActivity activity = mActivity.get();
            int taskResultCount;
            synchronized (mLock) {
                byte[] apSsidData = params[0];
                byte[] apBssidData = params[1];
                byte[] apPasswordData = params[2];
                byte[] deviceCountData = params[3];
                byte[] broadcastData = params[4];
                taskResultCount = deviceCountData.length == 0 ? -1 : Integer.parseInt(new String(deviceCountData));
                Context context = activity.getApplicationContext();
                mEsptouchTask = new EsptouchTask(apSsidData, apBssidData, apPasswordData, context);
                // Only a first byte of 1 turns on package broadcast.
                mEsptouchTask.setPackageBroadcast(broadcastData[0] == 1);
                mEsptouchTask.setEsptouchListener(this::publishProgress);

            }
            return mEsptouchTask.executeForResults(taskResultCount);

        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            DeviceWifiActivity activity = mActivity.get();
            activity.mTask = null;


            if (result == null) {
                msgWifiFail = activity.getResources().getString(R.string.esptouch1_configure_result_failed_port);
                return;

            }
            IEsptouchResult firstResult = result.get(0);
            if (firstResult.isCancelled()) {

                return;
            }
            if (!firstResult.isSuc()) {
                msgWifiFail = activity.getResources().getString(R.string.esptouch1_configure_result_failed);
                return;
            }
            msgWifiFail = "";
            List<String> resultMsgList = new ArrayList<>(result.size());
            for (IEsptouchResult touchResult : result) {
                String message = activity.getString(R.string.esptouch1_configure_result_success_item,
                        touchResult.getBssid(), touchResult.getInetAddress().getHostAddress());
                resultMsgList.add(touchResult.getBssid());
            }
            if (resultMsgList.isEmpty()){
                return;
            }
            Timber.e("配网成功返回账号onPostExecute》》》"+TextUtils.join(",",resultMsgList));

        }
    }

    /**
     * Carries the outcome of one check stage. Defaults mean "not passed"; locationRequirement true
     * means location services are required but off.
     */
    protected static class StateResult {

        public CharSequence message = null;

        public boolean permissionGranted = false;

        public boolean locationRequirement = false;

        public boolean wifiConnected = false;

        public boolean is5G = false;

        public InetAddress address = null;

        public String ssid = null;

        public byte[] ssidBytes = null;

        public String bssid = null;

    }
    @OnClick({R.id.iv_wifi_eyes, R.id.tv_cancel,  R.id.tv_next, R.id.tv_wifi_setting,R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // Opens the manual path that binds a device by its typed number, without
                // SmartConfig.
                showNextDialog();
                break;
            case R.id.tv_wifi_setting:
                AboutActivity.open(this,"常见问题","4");
                break;
            case R.id.iv_wifi_eyes:
                if (isShowPwd) {
                    ivWifiEyes.setImageResource(R.drawable.ic_eye_close);
                    isShowPwd = false;
                    etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivWifiEyes.setImageResource(R.drawable.ic_eye_open);
                    isShowPwd = true;
                    etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Keeps the cursor at the end after the transformation method changes.
                etWifiPwd.setSelection(etWifiPwd.getText().length());
                break;
            case R.id.tv_cancel:
                killMyself();
                break;

            case R.id.tv_next:
                // A failed last check blocks the run and shakes the red tip to draw attention to
                // it.
                if (!goNext) {
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);//加载动画资源文件
                    tvTip.startAnimation(shake); //给组件播放动画效果
                    return;
                }
                // The SSID and password must both be non-blank; the field's hint is shown as the
                // reason.
                if (TextUtils.isEmpty(etWifi.getText().toString().trim())) {
                    showMessage(etWifi.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etWifiPwd.getText().toString().trim())) {
                    showMessage(etWifiPwd.getHint().toString());
                    return;
                }
                esptouchStart();
                DeviceUtils.hideSoftKeyboard(this, etWifi);
                break;
        }
    }

    private void esptouchStart() {
        // Any exception while preparing or starting the run is printed instead of propagating; no
        // run starts in that case.
        try {
            executeEsptouch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void esptouchCancel() {
        // Dismisses the popup first, which stops the countdown and shows any stored failure text,
        // then interrupts the run.
        showProgress(false);
        if (mTask!=null){
            mTask.cancelEsptouch();
        }
    }
    private void showNextDialog() {
        // Auto-dismiss is off, so the dialog stays open on invalid input. Only exactly 12
        // characters pass; for example, 11 characters shows the prompt again, while a valid number
        // closes the dialog and goes to the presenter's binding request.
        new InputDialog.Builder(this)
                .setTitle("请输入设备编号")
                .setHint("12位设备编号")
                .setConfirm(getString(R.string.common_submit))
                .setCancel(getString(R.string.common_cancel))
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"))
                .setAutoDismiss(false)
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        if (TextUtils.isEmpty(content)||content.length()!=12){
                            showMessage("请输入12位设备编号");
                            return;
                        }
                        dialog.dismiss();
                        mPresenter.rqBindingDevice(content);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}

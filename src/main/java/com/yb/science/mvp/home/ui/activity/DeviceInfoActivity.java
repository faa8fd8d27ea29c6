/*
 * Device hub screen. On start it requests the device details to show the device image and its
 * user-given name, and each row opens a further screen for the same deviceId. Three rows reuse
 * DeviceDetailInfoActivity with different type literals, and the fault-feedback row reuses
 * AddRecordsActivity. Tapping the header opens a rename dialog whose confirm sends the new name to
 * the presenter. deviceName comes only from the intent and is passed to the share screen, while
 * the displayed name comes from the response.
 */
package com.yb.science.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.mvp.group.ui.activity.ShareDeviceActivity;
import com.yb.science.mvp.home.contract.DeviceInfoContract;
import com.yb.science.mvp.home.di.component.DaggerDeviceInfoComponent;
import com.yb.science.mvp.home.presenter.DeviceInfoPresenter;
import com.yb.science.widget.InputDialog;
import com.yb.science.widget.OptingView;
import com.yb.science.widget.dialog.BaseDialog;

import timber.log.Timber;

public class DeviceInfoActivity extends BaseActivity<DeviceInfoPresenter> implements DeviceInfoContract.View {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_device_pic)
    ImageView ivDevicePic;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.ov_fault_feekback)
    OptingView ovFaultFeekback;
    @BindView(R.id.ov_logger)
    OptingView ovLogger;
    @BindView(R.id.ov_records)
    OptingView ovRecords;
    @BindView(R.id.ov_work_time)
    OptingView ovWorkTime;
    @BindView(R.id.ov_share_device)
    OptingView ovShareDevice;
    /**
     * Intent-supplied key used for the info request, for every row's navigation and for renaming.
     */
    private String deviceId;
    /**
     * Used only when opening the share screen; the header shows the name from rqDeviceInfoSuccess.
     */
    private String deviceName;

    public static void open(Context context, String deviceId, String deviceName) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        // The result comes back through rqDeviceInfoSuccess.
        mPresenter.rqDeviceInfo(deviceId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * One handler serves every listed view, and the view id picks the target.
     */
    @OnClick({R.id.ov_fault_feekback, R.id.ov_logger, R.id.ov_records, R.id.ov_work_time, R.id.ov_share_device, R.id.rl_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ov_fault_feekback:
                AddRecordsActivity.open(this, "故障反馈", deviceId);
                break;
            case R.id.ov_logger:
                // "工作日志" is not compared in DeviceDetailInfoActivity.initData; it reaches the
                // work-log list by falling through to that method's last branch.
                DeviceDetailInfoActivity.open(this, "工作日志", deviceId);
                break;
            case R.id.ov_records:
                // This literal and the one on the next row must match
                // DeviceDetailInfoActivity.initData exactly, or the work-log mode opens instead.
                DeviceDetailInfoActivity.open(this, "维护记录", deviceId);
                break;
            case R.id.ov_work_time:
                // The work-time row opens the info panel, whose ovTime row shows the connection
                // type.
                DeviceDetailInfoActivity.open(this, "设备信息", deviceId);
                break;
            case R.id.rl_device:
                showEditNameDialog();
                break;
            case R.id.ov_share_device:
                ShareDeviceActivity.open(this, deviceId, deviceName);
                break;
        }
    }

    /**
     * Pre-fills the input with the current displayed name, trimmed.
     */
    private void showEditNameDialog() {
        new InputDialog.Builder(this)
                .setTitle("请输入名称")
                .setHint("昵称")
                .setConfirm(getString(R.string.common_submit))
                .setCancel(getString(R.string.common_cancel))
                .setText(R.id.tv_input_message, tvDeviceName.getText().toString().trim())
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"))
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        Timber.e("确定了：");
                        // Sends the entered text unchanged, with no empty check here, and passes
                        // tvDeviceName itself along with the deviceId.
                        mPresenter.rqChangeDeviceName(deviceId, content, tvDeviceName);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        Timber.e("取消了：");
                    }


                })
                .show();
    }

    @Override
    public void rqDeviceInfoSuccess(DeviceDetailBean data) {
        // The image goes through MyApplication.loadImg; the name overwrites whatever the header
        // showed before.
        MyApplication.loadImg(data.getDeviceImg(),ivDevicePic);
        tvDeviceName.setText(data.getUserDeviceName());
    }
}

/*
 * Shows one of three views of a single device, chosen by the "type" extra, which also becomes the
 * toolbar title: a fixed info panel, a maintenance-record list, or a work-log list for any other
 * value. initData reads the extras, shows the matching container and asks the presenter for data.
 * The presenter then calls back rqDeviceInfoSuccess, rqDeviceRecordsSuccess or rqDeviceLogSuccess.
 * Only the branch that ran creates its list and adapter, so each callback depends on its own
 * branch having run first. The record list reloads when an "add_main_tain" event arrives carrying
 * true.
 */
package com.yb.science.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.DeviceLogBean;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.mvp.home.contract.DeviceDetailInfoContract;
import com.yb.science.mvp.home.di.component.DaggerDeviceDetailInfoComponent;
import com.yb.science.mvp.home.presenter.DeviceDetailInfoPresenter;
import com.yb.science.mvp.home.ui.adapter.LoggerAdapter;
import com.yb.science.mvp.home.ui.adapter.RecordsAdapter;
import com.yb.science.mvp.me.ui.activity.DeleteMsgActivity;
import com.yb.science.widget.OptingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class DeviceDetailInfoActivity extends BaseActivity<DeviceDetailInfoPresenter> implements DeviceDetailInfoContract.View {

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
    @BindView(R.id.ov_name)
    OptingView ovName;
    @BindView(R.id.ov_type)
    OptingView ovType;
    @BindView(R.id.ov_format)
    OptingView ovFormat;
    @BindView(R.id.ov_time)
    OptingView ovTime;
    @BindView(R.id.ov_device_id)
    OptingView ovDeviceId;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;
    @BindView(R.id.rlv_logger)
    RecyclerView rlvLogger;
    /**
     * Device key taken from the intent and reused for the first request, for record reloads and
     * for the add-record screen.
     */
    private String deviceId;
    /**
     * Set only in the work-log branch of initData, together with mData.
     */
    private LoggerAdapter loggerAdapter;
    private List<DeviceLogBean> mData;
    /**
     * Set only in the maintenance-record branch, together with mRecordsData.
     */
    private RecordsAdapter recordsAdapter;
    private List<DeviceRecordsBean> mRecordsData;

    /**
     * The type must equal one of the literals compared in initData for the info or record modes;
     * any other value gives the work-log mode.
     */
    public static void open(Context context, String type, String device_id) {
        Intent intent = new Intent(context, DeviceDetailInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("deviceId", device_id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceDetailInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_detail_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        deviceId = getIntent().getStringExtra("deviceId");

        tvToolbarTitle.setText(type);
        // TextUtils.equals accepts null, so a missing "type" extra matches neither literal and
        // lands in the work-log branch.
        if (TextUtils.equals("设备信息", type)) {
            llDeviceInfo.setVisibility(View.VISIBLE);
            mPresenter.rqDeviceInfo(deviceId);
        } else if (TextUtils.equals("维护记录", type)) {
            // Only this mode labels the right toolbar text, which makes it the entry point to
            // AddRecordsActivity through onViewClicked.
            tvToolbarRight.setText("添加");
            rlvLogger.setVisibility(View.VISIBLE);
            mRecordsData = new ArrayList<>();
            recordsAdapter = new RecordsAdapter(R.layout.logger_list, mRecordsData);
            rlvLogger.setLayoutManager(new LinearLayoutManager(this));
            rlvLogger.setAdapter(recordsAdapter);
            // Reuses the shared empty layout but strips the add button's background and restyles
            // it as plain grey text, so it reads as a placeholder shown while the adapter has no
            // items.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
            TextView tvAdd = emptyView.findViewById(R.id.tv_add_device);
            tvAdd.setBackground(null);
            tvAdd.setText("暂无维护记录");
            tvAdd.setTypeface(Typeface.DEFAULT);
            tvAdd.setTextColor(Color.parseColor("#CCCCCC"));
            recordsAdapter.setEmptyView(emptyView);
            recordsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position indexes mRecordsData, the same list given to the adapter, so
                    // the tapped row and its maintainId line up.
                    DeleteMsgActivity.open(DeviceDetailInfoActivity.this,mRecordsData.get(position).getMaintainId());
                }
            });
            // Goes through loadRecords so the first load and event-driven reloads issue the same
            // request.
            loadRecords();
        } else {
            // Reached for "工作日志" and for any other or missing type.
            rlvLogger.setVisibility(View.VISIBLE);
            mData = new ArrayList<>();
            loggerAdapter = new LoggerAdapter(R.layout.logger_list, mData);
            rlvLogger.setLayoutManager(new LinearLayoutManager(this));
            rlvLogger.setAdapter(loggerAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
            TextView tvAdd = emptyView.findViewById(R.id.tv_add_device);
            tvAdd.setBackground(null);
            tvAdd.setText("暂无工作日志");
            tvAdd.setTypeface(Typeface.DEFAULT);
            tvAdd.setTextColor(Color.parseColor("#CCCCCC"));
            loggerAdapter.setEmptyView(emptyView);
            mPresenter.rqDeviceLog(deviceId);
        }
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

    @Subscriber(tag = "add_main_tain")
    public void refreshData(boolean aBoolean) {
        if (aBoolean) {
            loadRecords();
        }
    }

    private void loadRecords() {
        mPresenter.rqDeviceRecords(deviceId);
    }

    @OnClick(R.id.tv_toolbar_right)
    public void onViewClicked() {
        // Passes this screen's deviceId, so the new record belongs to the device whose list is
        // shown.
        AddRecordsActivity.open(this, "添加维护记录", deviceId);
    }

    @Override
    public void rqDeviceLogSuccess(List<DeviceLogBean> data) {
        // Clears before adding, so a repeated load replaces the rows instead of appending
        // duplicates.
        mData.clear();
        mData.addAll(data);
        loggerAdapter.setList(mData);
    }

    @Override
    public void rqDeviceRecordsSuccess(List<DeviceRecordsBean> data) {
        // Same replace-not-append step as the log list, which keeps a reload after an
        // "add_main_tain" event from doubling the rows.
        mRecordsData.clear();
        mRecordsData.addAll(data);
        recordsAdapter.setList(mRecordsData);
    }

    @Override
    public void rqDeviceInfoSuccess(DeviceDetailBean data) {
        // Each row's right-hand text comes from one field of the response.
        ovName.setRightText(data.getUserDeviceName());
        ovDeviceId.setRightText(data.getDeviceTag());
        ovType.setRightText(data.getProductModel());
        ovFormat.setRightText(data.getProductName());
        String protocol = data.getProtocol();

        // Maps the protocol code to a label: "1" gives "WIFI", "2" gives "4G", "3" gives "蓝牙". Any
        // other code leaves ovTime's text as it was.
        switch (protocol) {
            case "1":
                ovTime.setRightText("WIFI");
                break;
            case "2":
                ovTime.setRightText("4G");
                break;
            case "3":
                ovTime.setRightText("蓝牙");
                break;


        }
    }
}

/*
 * Shows which accounts a single device is shared with, and lets the user add one by phone number.
 * open packs the device id and name into the intent, and initData reads them back. initData then
 * wires the account list with an empty-state view and asks the presenter for the list. The
 * presenter answers through rqShareDeviceSuccess, which rewrites the heading and refills the list.
 * A "delete_user" event carrying true runs the same request again, and the add dialog hands the
 * typed number to the presenter.
 */
package com.yb.science.mvp.group.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.group.contract.ShareDeviceContract;
import com.yb.science.mvp.group.di.component.DaggerShareDeviceComponent;
import com.yb.science.mvp.group.presenter.ShareDevicePresenter;
import com.yb.science.mvp.group.ui.adapter.ShareAccountAdapter;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.widget.InputDialog;
import com.yb.science.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class ShareDeviceActivity extends BaseActivity<ShareDevicePresenter> implements ShareDeviceContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_device)
    ImageView ivAddDevice;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rlv_device_urse)
    RecyclerView rlvDeviceUrse;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    private ShareAccountAdapter shareAccountAdapter;
    /**
     * Backing list given to the adapter at construction; rqShareDeviceSuccess refills this same
     * list in place instead of replacing it.
     */
    private List<LoginBean> mData;
    private String deviceId;
    private String deviceName;

    /**
     * Extras go under "deviceId" and "deviceName", the exact keys initData reads. A missing name
     * makes the string concatenation in rqShareDeviceSuccess show the text null in the heading.
     */
    public static void open(Context context, String deviceId,String deviceName) {
        Intent intent = new Intent(context, ShareDeviceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with the activity as its view and injects it, which fills
        // the mPresenter that loadData and the add dialog call.
        DaggerShareDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_device;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("共享设备");
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        mData = new ArrayList<>();
        // The last argument false hides the selection icon on every row, since this screen only
        // lists accounts.
        shareAccountAdapter = new ShareAccountAdapter(R.layout.share_account_list, mData, false);
        rlvDeviceUrse.setLayoutManager(new LinearLayoutManager(this));
        rlvDeviceUrse.setAdapter(shareAccountAdapter);
        //设置空布局
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView tv_add_device = emptyView.findViewById(R.id.tv_add_device);
        tv_add_device.setBackground(null);
        tv_add_device.setText("暂无共享，请添加");
        tv_add_device.setTypeface(Typeface.DEFAULT);
        tv_add_device.setTextColor(Color.parseColor("#CCCCCC"));

        shareAccountAdapter.setEmptyView(emptyView);
        // A long press on any row opens the delete screen with a title and this device's id; the
        // row position is not passed on. Returning false leaves the press unconsumed.
        shareAccountAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DeleteDeviceActivity.open(ShareDeviceActivity.this, "删除共享账号", deviceId);
                return false;
            }
        });
        loadData();
    }

    /**
     * Reached through the event bus for events tagged "delete_user"; a false payload is ignored
     * and true reloads the list.
     */
    @Subscriber(tag = "delete_user")
    public void getRefresh(boolean isRefresh) {
        if (isRefresh)
            loadData();
    }

    /**
     * Only starts the request; the result comes back through rqShareDeviceSuccess rather than as a
     * return value.
     */
    public void loadData() {
        mPresenter.rqShareDevice(deviceId);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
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
     * For an empty result the heading reads the device name plus "not shared with anyone";
     * otherwise it reads the name plus "shared with", followed by the rows. data is dereferenced
     * directly, so it must not be null.
     */
    @Override
    public void rqShareDeviceSuccess(List<LoginBean> data) {
        if (data.isEmpty())
            tvDeviceName.setText(deviceName + "未共享给任何人");
        else
            tvDeviceName.setText(deviceName + "已共享给");
        // Clearing and refilling the list the adapter already holds, then calling setList, makes
        // the adapter redraw from the new contents. An empty result brings up the empty view.
        mData.clear();
        mData.addAll(data);
        shareAccountAdapter.setList(mData);
    }

    @OnClick({R.id.iv_add_device, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the add and back icons are routed here; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_add_device:
                showAddShareDialog();
                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    private void showAddShareDialog() {
        // Phone-type input, with submit and cancel labels taken from string resources; the cancel
        // text is recoloured grey.
        InputDialog.Builder builder = new InputDialog.Builder(this)
                .setTitle("添加共享")
                .setHint("请输入手机号码")
                .setInputType(EditorInfo.TYPE_CLASS_PHONE)
                // 确定按钮文本
                .setConfirm(getString(R.string.common_submit))
                .setCancel(getString(R.string.common_cancel))
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"));
        builder
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        mPresenter.rqAddShareAccount(dialog, deviceId, content);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        Timber.e("取消了：" );
                        dialog.dismiss();
                    }
                })
                .show();


    }

}

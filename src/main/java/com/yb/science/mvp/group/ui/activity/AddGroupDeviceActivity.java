/*
 * Lets the user pick devices to add to a group: it reads the group id from the launching intent,
 * asks the presenter for the device list, shows the devices in a selectable list, and sends the
 * chosen device ids back to the presenter as one comma-separated string. Each row keeps its own
 * selection flag on its GroupBean. The allSelect flag and the select-all icon track whether every
 * row is selected, and both row taps and the select-all toggle keep them in step. The presenter
 * answers through rqGroupDeviceSuccess, which refills the list and hides the select-all bar when
 * there are no devices.
 */
package com.yb.science.mvp.group.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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
import com.yb.science.bean.GroupBean;
import com.yb.science.mvp.group.contract.AddGroupDeviceContract;
import com.yb.science.mvp.group.di.component.DaggerAddGroupDeviceComponent;
import com.yb.science.mvp.group.presenter.AddGroupDevicePresenter;
import com.yb.science.mvp.group.ui.adapter.SelectDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddGroupDeviceActivity extends BaseActivity<AddGroupDevicePresenter> implements AddGroupDeviceContract.View {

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
    @BindView(R.id.rlv_device)
    RecyclerView rlvDevice;
    @BindView(R.id.ll_all)
    FrameLayout llAll;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;

    private SelectDeviceAdapter selectDeviceAdapter;
    private int page = 1;
    /**
     * Backing list handed to the adapter when it is built; each device response clears and refills
     * it.
     */
    private List<GroupBean> mData;

    /**
     * Row taps set it true only when every loaded row is selected, and the select-all button flips
     * it and writes it to all rows.
     */
    private boolean allSelect;  // 是否全选

    /**
     * Read from the "groupId" extra in initData and passed unchanged with the chosen ids; it is
     * null if the activity was started without that extra.
     */
    private String groupId;

    /**
     * The extra key here must match the one initData reads back.
     */
    public static void open(Context context, String groupId) {
        Intent intent = new Intent(context, AddGroupDeviceActivity.class);
        intent.putExtra("groupId", groupId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which the members injector sets and initData then uses to
        // request devices.
        DaggerAddGroupDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_group_device;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("groupId");
        tvToolbarTitle.setText("选择设备");
        tvToolbarRight.setText("完成");
        tvToolbarRight.setTextColor(Color.parseColor("#1083FF"));

        // The device list comes back asynchronously through rqGroupDeviceSuccess.
        mPresenter.rqGroupDevice();
        mData = new ArrayList<>();

        selectDeviceAdapter = new SelectDeviceAdapter(R.layout.select_device_list, mData);
        rlvDevice.setLayoutManager(new LinearLayoutManager(this));
        rlvDevice.setAdapter(selectDeviceAdapter);

        // Reuses the shared empty layout but blanks the add-device text and background, so an
        // empty list shows no button-like label.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView tvAddDevice = emptyView.findViewById(R.id.tv_add_device);
        tvAddDevice.setBackground(null);
        tvAddDevice.setText("");
        selectDeviceAdapter.setEmptyView(emptyView);
        selectDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Timber.e(">>>>>" + position);

                // Flips only the tapped row's flag, then redraws the whole list.
                if (selectDeviceAdapter.getData().get(position).isSelect()) {
                    selectDeviceAdapter.getData().get(position).setSelect(false);
                } else {
                    selectDeviceAdapter.getData().get(position).setSelect(true);
                }
                selectDeviceAdapter.notifyDataSetChanged();

                // Stops at the first unselected row, clearing allSelect and showing the unselected
                // icon. Only when no row is unselected does the loop fall through to set allSelect
                // true. For example, with rows selected, unselected, selected, it returns at index
                // 1 with allSelect false.
                for (int j = 0; j < selectDeviceAdapter.getData().size(); j++) {

                    if (!selectDeviceAdapter.getData().get(j).isSelect()) {
                        // 没有全选
                        allSelect = false;
                        ivAllSelect.setImageResource(R.drawable.ic_un_select);
                        return;
                    } else {
                        // 全选
                        ivAllSelect.setImageResource(R.drawable.ic_select);
                    }
                }
                allSelect = true;

            }
        });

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
        // Messages from this screen and from the presenter appear as a snackbar.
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
     * The Done text and the select-all icon both come here through the debounced listeners
     * attached in the view binding.
     */
    @OnClick({R.id.tv_toolbar_right, R.id.iv_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_right:
                selectDeviceDevice();
                break;
            case R.id.iv_all_select:
                selectAllDevice();
                break;
        }

    }

    /**
     * 全选
     */
    private void selectAllDevice() {
        // Flips the flag and icon first, then writes the new value to every row. Tapping while all
        // rows are selected therefore clears them all, and tapping otherwise selects them all.
        if (allSelect) {
            allSelect = false;
            ivAllSelect.setImageResource(R.drawable.ic_un_select);
        } else {
            allSelect = true;
            ivAllSelect.setImageResource(R.drawable.ic_select);
        }
        for (int i = 0; i < selectDeviceAdapter.getData().size(); i++) {
            selectDeviceAdapter.getData().get(i).setSelect(allSelect);
        }
        selectDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * 选择设备
     */
    private void selectDeviceDevice() {
        // Gathers device ids of selected rows in list order. For example, rows with ids 11, 12 and
        // 13, where 11 and 13 are selected, are sent as "11,13".
        List<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        for (int i = 0; i < selectDeviceAdapter.getData().size(); i++) {
            GroupBean groupBean = selectDeviceAdapter.getData().get(i);
            if (groupBean.isSelect()) {
                deviceIdList.add(groupBean.getDeviceId());
            }
        }
        // With nothing selected, it only shows a prompt and sends no request.
        if (deviceIdList.isEmpty()) {
            showMessage("请选择设备");
            return;
        }
        mPresenter.rqAddGroupDevice(groupId, TextUtils.join(",", deviceIdList));
    }

    @Override
    public void rqGroupDeviceSuccess(List<GroupBean> data) {
        // Replaces any earlier rows with the response, so row selection afterwards is whatever the
        // new beans carry.
        mData.clear();
        mData.addAll(data);
        selectDeviceAdapter.setList(mData);

        // The select-all bar is shown only when there is at least one device to select.
        if (selectDeviceAdapter.getData().isEmpty()) {
            llAll.setVisibility(View.GONE);
        } else {
            llAll.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a selectable list and deletes the chosen rows through DeleteDevicePresenter, in one of
 * three modes picked by the "type" intent extra. "首页设备列表" lists devices, "删除共享账号" lists the share
 * accounts of one deviceId, and any other value lists alarm messages. initData builds the matching
 * adapter and calls loadData. The presenter answers through rqDeviceListSuccess, rqMsgListSuccess
 * or rqUserShareAccountSuccess, which fill the adapter. Row taps and the select-all icon flip each
 * bean's select flag, and selectDataNum then recounts the toolbar title. The delete button gathers
 * the selected ids into one comma-joined string for the presenter. Every later method branches on
 * type again, so type and the adapter chosen in initData must stay in step.
 */
package com.yb.science.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yb.science.R;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.mvp.group.ui.adapter.SelectDeviceAdapter;
import com.yb.science.mvp.group.ui.adapter.ShareAccountAdapter;
import com.yb.science.mvp.home.contract.DeleteDeviceContract;
import com.yb.science.mvp.home.di.component.DaggerDeleteDeviceComponent;
import com.yb.science.mvp.home.presenter.DeleteDevicePresenter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *     des  : 删除设备
 * </pre>
 */
public class DeleteDeviceActivity extends BaseActivity<DeleteDevicePresenter> implements DeleteDeviceContract.View {


    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_delete)
    FrameLayout rlDelete;
    @BindView(R.id.rlv_device)
    RecyclerView rlvDevice;
    @BindView(R.id.ll_all)
    FrameLayout llAll;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Page number for the device and message lists. It starts at 1 and is raised by load-more; a
     * page-1 reply clears the list before appending.
     */
    private int page = 1;
    /**
     * type is the mode string from the intent. deviceId is read only in the share-account mode,
     * and it is passed to both the account load call and the account delete call.
     */
    private String type, deviceId;
    /**
     * Mirrors the select-all icon. selectAllDevice flips it and applies it to every row, and the
     * row listeners recompute it after each tap.
     */
    private boolean allSelect;
    /**
     * Backing list for device rows and message rows. Both kinds are mapped into GroupBean so that
     * one adapter can show either.
     */
    private List<GroupBean> mData;
    /**
     * Backing list for share-account rows. It is created only in the share-account mode.
     */
    private List<LoginBean> mShareUserData;
    private SelectDeviceAdapter selectDeviceAdapter;
    private ShareAccountAdapter shareAccountAdapter;

    /**
     * Selected rows, rebuilt from scratch by selectDataNum. They are used only for the count in
     * the title.
     */
    private List<GroupBean> mSelectData = new ArrayList<>();
    private List<LoginBean> mSelectUserData = new ArrayList<>();

    /**
     * Starts the screen with only a mode string. getStringExtra then yields null for deviceId, and
     * the share-account mode would pass that null on to the presenter.
     */
    public static void open(Context context, String type) {
        Intent intent = new Intent(context, DeleteDeviceActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Also passes the deviceId whose share accounts the share-account mode loads and deletes.
     */
    public static void open(Context context, String type, String deviceId) {
        Intent intent = new Intent(context, DeleteDeviceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("deviceId", deviceId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * loadData and rqDeleteDeviceTag call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeleteDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_delete_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvToolbarTitle.setText("已选0项");
        // type must be read before the branches below, which pick the button text, the adapter and
        // whether paging is on.
        type = getIntent().getStringExtra("type");
        // The button text chosen here is reused in the prompt that rqDeleteDeviceTag shows when
        // nothing is selected.
        if (TextUtils.equals(type, "首页设备列表"))
            tvDelete.setText("移除设备");
        else if (TextUtils.equals(type, "告警消息列表"))
            tvDelete.setText("删除告警消息");
        else
            tvDelete.setText("删除共享账号");
        // Share accounts arrive as one unpaged list, so both pull-to-refresh and load-more are
        // switched off.
        if (TextUtils.equals(type, "删除共享账号")) {
            srl.setEnableLoadMore(false);
            srl.setEnableRefresh(false);
            deviceId = getIntent().getStringExtra("deviceId");
            mShareUserData = new ArrayList<>();
            shareAccountAdapter = new ShareAccountAdapter(R.layout.share_account_list, mShareUserData, true);
            rlvDevice.setLayoutManager(new LinearLayoutManager(this));
            rlvDevice.setAdapter(shareAccountAdapter);
            shareAccountAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The flag is set on the adapter's own row object, which selectDataNum and
                    // rqDeleteDeviceTag read back.
                    LoginBean bean = shareAccountAdapter.getData().get(position);
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    // Redraws all rows, then recounts the title before the select-all check below.
                    shareAccountAdapter.notifyDataSetChanged();
                    selectDataNum();
                    // The select-all icon and flag show selected only when every row is selected.
                    // It stops at the first unselected row. On an empty list the loop does not run
                    // and both are left as they were.
                    for (int i = 0; i < shareAccountAdapter.getData().size(); i++) {
                        if (!shareAccountAdapter.getData().get(i).isSelect()) {
                            ivAllSelect.setImageResource(R.drawable.ic_un_select);
                            allSelect = false;
                            break;
                        } else {
                            ivAllSelect.setImageResource(R.drawable.ic_select);
                            allSelect = true;
                        }
                    }
                }
            });
        } else {
            mData = new ArrayList<>();
            selectDeviceAdapter = new SelectDeviceAdapter(R.layout.select_device_list, mData);
            rlvDevice.setLayoutManager(new LinearLayoutManager(this));
            rlvDevice.setAdapter(selectDeviceAdapter);
            selectDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Timber.e(">>>>>" + position);
                    GroupBean bean = selectDeviceAdapter.getData().get(position);
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    selectDeviceAdapter.notifyDataSetChanged();
                    selectDataNum();
                    // Same all-selected check as the share-account listener: one unselected row
                    // turns the icon and flag off.
                    for (int i = 0; i < selectDeviceAdapter.getData().size(); i++) {
                        if (!selectDeviceAdapter.getData().get(i).isSelect()) {
                            ivAllSelect.setImageResource(R.drawable.ic_un_select);
                            allSelect = false;
                            break;
                        } else {
                            ivAllSelect.setImageResource(R.drawable.ic_select);
                            allSelect = true;
                        }
                    }
                }
            });
            // Load-more raises page before loading. Refresh stays off, so page is never set back
            // to 1 after the first load.
            srl.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    loadData();
                }
            });
            srl.setEnableRefresh(false);
        }
        // The first load runs with page 1 in either mode.
        loadData();

    }

    /**
     * Dispatches on type the same way as initData. Any type other than the two named ones asks for
     * alarm messages.
     */
    private void loadData() {
        if (TextUtils.equals(type, "首页设备列表"))
            mPresenter.rqDeviceList(page);
        else if (TextUtils.equals(type, "删除共享账号")) {
            mPresenter.rqUserShareAccount(deviceId);
        } else
            mPresenter.rqMsgList(page);
    }

    /**
     * Rebuilds the selected list by scanning every row, so the count stays right after single taps
     * and after select-all. Example: 3 rows with 2 flagged give the title 已选2项.
     */
    private void selectDataNum() {
        if (TextUtils.equals(type, "删除共享账号")) {
            mSelectUserData.clear();
            for (int i = 0; i < shareAccountAdapter.getData().size(); i++) {
                LoginBean bean = shareAccountAdapter.getData().get(i);
                if (bean.isSelect()) {
                    mSelectUserData.add(bean);
                }
            }
            tvToolbarTitle.setText("已选" + mSelectUserData.size() + "项");
        } else {
            mSelectData.clear();
            for (int i = 0; i < selectDeviceAdapter.getData().size(); i++) {
                GroupBean bean = selectDeviceAdapter.getData().get(i);
                if (bean.isSelect()) {
                    mSelectData.add(bean);
                }
            }
            tvToolbarTitle.setText("已选" + mSelectData.size() + "项");
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends any running load-more or refresh animation. srl is null-checked because unbind sets the
     * bound views to null.
     */
    @Override
    public void hideLoading() {
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    /**
     * A null message fails in checkNotNull and never reaches the snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * tv_toolbar_right is listed here but falls to default, so tapping it does nothing.
     */
    @OnClick({R.id.tv_toolbar_right, R.id.rl_delete, R.id.iv_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_all_select:
                selectAllDevice();
                break;
            case R.id.rl_delete:
                rqDeleteDeviceTag();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles from the flag rather than from the rows. With allSelect false, every row is selected
     * even if some already are; with true, every row is cleared. On an empty list only the icon
     * changes, and the title shows 0.
     */
    private void selectAllDevice() {
        if (allSelect) {
            allSelect = false;
            ivAllSelect.setImageResource(R.drawable.ic_un_select);
        } else {
            allSelect = true;
            ivAllSelect.setImageResource(R.drawable.ic_select);
        }
        if (TextUtils.equals(type, "删除共享账号")) {
            for (int i = 0; i < shareAccountAdapter.getData().size(); i++) {
                shareAccountAdapter.getData().get(i).setSelect(allSelect);
            }
            shareAccountAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectDeviceAdapter.getData().size(); i++) {
                selectDeviceAdapter.getData().get(i).setSelect(allSelect);
            }
            selectDeviceAdapter.notifyDataSetChanged();
        }
        selectDataNum();
    }

    /**
     * Collects the ids of the selected rows. These are user ids in the share-account mode and
     * getDeviceTag otherwise; for messages, the tag holds the warning id set in rqMsgListSuccess.
     */
    public void rqDeleteDeviceTag() {
        List<String> ids = new ArrayList<>();
        ids.clear();
        if (TextUtils.equals(type, "删除共享账号")) {
            for (int i = 0; i < shareAccountAdapter.getData().size(); i++) {
                if (shareAccountAdapter.getData().get(i).isSelect())
                    ids.add(shareAccountAdapter.getData().get(i).getUserId());
            }
        } else {
            for (int i = 0; i < selectDeviceAdapter.getData().size(); i++) {
                if (selectDeviceAdapter.getData().get(i).isSelect())
                    ids.add(selectDeviceAdapter.getData().get(i).getDeviceTag());
            }
        }
        // With nothing selected no request is sent, and the prompt reuses the button text, for
        // example 请选择移除设备.
        if (ids.isEmpty()) {
            showMessage("请选择" + tvDelete.getText().toString().trim());
            return;
        }
        // The ids go out as one comma-separated string; for example, tags a and b become "a,b".
        if (TextUtils.equals(type, "首页设备列表"))
            mPresenter.rqDeviceDelete(TextUtils.join(",", ids));
        else if (TextUtils.equals(type, "删除共享账号")) {
            mPresenter.rqAccountDelete(deviceId, TextUtils.join(",", ids));
        } else
            mPresenter.rqMsgDelete(TextUtils.join(",", ids));
    }

    @Override
    public void rqDeviceListSuccess(List<DeviceBean> list) {
        // A page-1 reply replaces the list, and later pages append to it.
        if (page == 1)
            mData.clear();
        // An empty reply returns before the adapter or llAll is touched.
        if (list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each DeviceBean is copied field by field into a new GroupBean, which is the row type
            // the adapter holds.
            GroupBean bean = new GroupBean();
            DeviceBean deviceBean = list.get(i);
            bean.setProductName(deviceBean.getProductName());
            bean.setDeviceImg(deviceBean.getDeviceImg());

            bean.setDeviceId(deviceBean.getDeviceId());
            bean.setDeviceTag(deviceBean.getDeviceTag());
            bean.setUserDeviceName(deviceBean.getUserDeviceName());
            mData.add(bean);

        }

        selectDeviceAdapter.setList(mData);
        // llAll is shown only when the adapter holds rows.
        if (selectDeviceAdapter.getData().isEmpty()) {
            llAll.setVisibility(View.GONE);
        } else {
            llAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rqMsgListSuccess(List<MessageBean> list) {
        if (page == 1)
            mData.clear();
        if (list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            GroupBean bean = new GroupBean();
            MessageBean messageBean = list.get(i);
            bean.setDeviceImg(messageBean.getDeviceImg());
            // The warning id is stored in the deviceTag field, which rqDeleteDeviceTag then sends
            // to rqMsgDelete.
            bean.setDeviceTag(messageBean.getWarningId());
            // The display text joins the time and the sentence with a "|" separator. For example,
            // time T, tag 7 and name N give T|您编号为7的设备“N”产生告警.
            bean.setUserDeviceName(messageBean.getWarningTime() + "|您编号为" + messageBean.getDeviceTag() + "的设备“" + messageBean.getDeviceName() + "”产生告警");
            mData.add(bean);

        }

        selectDeviceAdapter.setList(mData);
        if (selectDeviceAdapter.getData().isEmpty()) {
            llAll.setVisibility(View.GONE);
        } else {
            llAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rqUserShareAccountSuccess(List<LoginBean> list) {
        // Each reply replaces the whole account list, since this mode has no paging.
        mShareUserData.clear();
        mShareUserData.addAll(list);
        shareAccountAdapter.setList(mShareUserData);
        if (shareAccountAdapter.getData().isEmpty()) {
            llAll.setVisibility(View.GONE);
        } else {
            llAll.setVisibility(View.VISIBLE);
        }
    }

}

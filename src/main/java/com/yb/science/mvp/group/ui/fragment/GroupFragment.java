/*
 * Shows the user's device groups in a two-column grid with online, offline and powered-on counts,
 * and offers dialogs to create, rename or dissolve a group. Dagger supplies the presenter, and
 * ButterKnife binds the views and the add-button click. Every list load asks the presenter for
 * both the device counts and one page of groups; results come back through rqDeviceNumSuccess and
 * rqGroupListSuccess. The fields mData and page are shared by the refresh listener, the load
 * method and the result callback, so a refresh resets page to 1 and the next result replaces the
 * list instead of appending.
 */
package com.yb.science.mvp.group.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yb.science.R;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.GroupBean;
import com.yb.science.mvp.group.contract.GroupContract;
import com.yb.science.mvp.group.di.component.DaggerGroupComponent;
import com.yb.science.mvp.group.presenter.GroupPresenter;
import com.yb.science.mvp.group.ui.activity.GroupDeviceInfoActivity;
import com.yb.science.mvp.group.ui.adapter.GroupDeviceAdapter;
import com.yb.science.widget.InputDialog;
import com.yb.science.widget.OnMultiClickListener;
import com.yb.science.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GroupFragment extends BaseFragment<GroupPresenter> implements GroupContract.View {

    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.tv_on_line)
    TextView tvOnLine;
    @BindView(R.id.tv_off_line)
    TextView tvOffLine;
    @BindView(R.id.iv_add_device)
    ImageView ivAddDevice;
    @BindView(R.id.rlv_device)
    RecyclerView rlvDevice;
    @BindView(R.id.srf)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_oppen)
    TextView tvOppen;
    /**
     * Backing list handed to the adapter at construction and again on every result, so the adapter
     * and the fragment work on the same list.
     */
    private List<GroupBean> mData;
    private GroupDeviceAdapter deviceAdapter;
    /**
     * One-based page sent to rqGroupList; a value of 1 also tells rqGroupListSuccess to clear the
     * old rows.
     */
    private int page = 1; //群组分页


    public static GroupFragment newInstance() {
        return new GroupFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the group component with this fragment as the view and injects it, which fills
        // mPresenter through GroupFragment_MembersInjector.
        DaggerGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Timber.e("Fragment>>>>>>initData");
        // The first load is started before mData and the adapter are created, so the result
        // callback relies on them being set up by the time the presenter answers.
        loadGroupList();
        mData = new ArrayList<>();
        deviceAdapter = new GroupDeviceAdapter(R.layout.group_device_list, mData, getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2); //2列
        rlvDevice.setLayoutManager(gridLayoutManager);
        rlvDevice.setAdapter(deviceAdapter);
        // The empty view is inflated without a parent, and its add link is relabelled to "创建群组" so
        // an empty list invites creating a group.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        TextView tvAddDevice = emptyView.findViewById(R.id.tv_add_device);
        tvAddDevice.setText("创建群组");
        deviceAdapter.setEmptyView(emptyView);
        tvAddDevice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Null parent and empty id and title: the same arguments the add button passes.
                showGroupNameDialog(null, "", "");
            }
        });

        deviceAdapter.setOnItemClick(new GroupDeviceAdapter.OnItemClickListener() {

            @Override
            public void onChildView(GroupBean object) {
                // The child-view tap opens the rename/dissolve sheet; a tap on the rest of the
                // item opens the group's device screen.
                showGroupActionDialog(object.getGroupId(), object.getGroupName());
            }

            @Override
            public void onItem(GroupBean object) {
                GroupDeviceInfoActivity.open(getActivity(), object.getGroupId(), object.getGroupName());
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page without clearing, so page 2 rows are appended
                // after page 1 rows.
                page++;
                loadGroupList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which makes the next result replace the whole list.
                page = 1;
                loadGroupList();
            }
        });
        // With load-more turned off, only pull-to-refresh can start a load, so page stays at 1
        // unless load-more is switched back on.
        smartRefreshLayout.setEnableLoadMore(false);

    }



    @Override
    public void rqDeviceNumSuccess(DeviceBean response) {
        // Each label is built from the matching count in the response, for example 3 offline
        // devices gives "• 离线3台".
        tvOffLine.setText("• 离线"+response.getOffline()+"台");
        tvOnLine.setText("• 在线"+response.getOnline()+"台");
        tvOppen.setText("• 开机"+response.getSwitchs()+"台");
    }

    @Override
    public void rqGroupListSuccess(List<GroupBean> groupList) {
        // Example: page 1 returning 10 groups leaves 10 rows; a later page 2 returning 10 more
        // leaves 20, because only page 1 clears first.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(groupList);
        deviceAdapter.setList(mData);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The views can already be unbound when the presenter calls back, so the null check
        // prevents a crash. Both the refresh and the load-more animations are finished, because
        // either one may be running.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick(R.id.iv_add_device)
    public void onViewClicked() {
        showGroupNameDialog(null, "", "");
    }

    /**
     * Bottom sheet for one group. It reuses the picture-picker layout and relabels its two rows as
     * rename and dissolve. Rename keeps this sheet open and passes it down so the name dialog can
     * close it after a valid submit. Dissolve closes the sheet first and then asks the presenter
     * to remove the group by id.
     */
    private void showGroupActionDialog(final String groupId, final String groupName) {
        final BaseDialog.Builder<BaseDialog.Builder<?>> builder
                = new BaseDialog.Builder<>(getActivity());
        builder
                .setContentView(R.layout.select_pic_dialog)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setText(R.id.tv_take_pic,"修改群组昵称")
                .setText(R.id.tv_select_pic,"解散群组")
                .setOnClickListener(R.id.tv_take_pic, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        showGroupNameDialog(dialog,groupId, groupName);
                    }

                })
                .setOnClickListener(R.id.tv_select_pic, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.rqRemoveGroup(groupId);
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnCreateListener(dialog -> {
                    Timber.e("Dialog 创建了");
                })
                .addOnShowListener(dialog -> {
                    Timber.e("Dialog 显示了");
                })
                .addOnCancelListener(dialog -> {
                    Timber.e("Dialog 取消了");
                })
                .addOnDismissListener(dialog -> {
                    Timber.e("Dialog 销毁了");
                })
                .setOnKeyListener((dialog, event) -> {
                    Timber.e("按键代码：" + event.getKeyCode());
                    return false;
                })
                .show();

    }

    /**
     * 加载群组
     */
    private void loadGroupList() {
        // Counts and the group page are requested together, so every refresh and page load also
        // updates the online, offline and powered-on labels.
        mPresenter.rqDeviceNum();
        mPresenter.rqGroupList(page);
    }

    /**
     * 创建或修改群组名称
     */
    private void showGroupNameDialog(BaseDialog dialogParent,String groupId,String oldTitle) {
        // Auto-dismiss is off so that an empty submit can keep the dialog open; onConfirm closes
        // it itself once the text is valid. oldTitle pre-fills the input: empty when creating, the
        // current name when renaming.
        InputDialog.Builder builder = new InputDialog.Builder(getActivity())
                .setTitle("请输入群组名称")
                .setHint("群组名称")
                .setConfirm(getString(R.string.common_submit))
                .setCancel(getString(R.string.common_cancel))
                .setText(R.id.tv_input_message,oldTitle)
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"))
                .setAutoDismiss(false);
        builder.setListener(new InputDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog, String content) {
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入群组名称");
                    return;
                }
                dialog.dismiss();
                // dialogParent is the action sheet on the rename path and null on the create path,
                // so only the rename path has a second dialog to close.
                if (dialogParent != null) {
                    dialogParent.dismiss();
                }
                // The same presenter call serves create and rename; groupId is empty from the add
                // button and the empty view, and holds the group's id from the action sheet.
                mPresenter.rqAddDeviceGroup(dialog, content, groupId);
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                Timber.e("取消了：" );
            }
        }).show();
    }

}

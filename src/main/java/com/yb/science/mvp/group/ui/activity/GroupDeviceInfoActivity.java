/*
 * Shows one group's devices in a paged, pull-to-refresh list and lets the user send a group-wide
 * command or remove chosen devices. The presenter fetches pages by groupId and page and hands each
 * result back through rqGroupList, which replaces the list for page 1 and appends to it otherwise.
 * A long press puts the list into selection mode, which relabels the two bottom buttons. Those
 * buttons are dispatched by their current label, so the labels and oppenSelect must change
 * together. The all-on and all-off labels open a fresh socket connection and send one hex-encoded
 * frame once it connects; a reported successful send reloads page 1 three seconds later.
 */
package com.yb.science.mvp.group.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.king.anetty.ANetty;
import com.king.anetty.Netty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yb.science.R;
import com.yb.science.app.service.NetWorkLink;
import com.yb.science.bean.GroupDeviceBean;
import com.yb.science.mvp.group.contract.GroupDeviceInfoContract;
import com.yb.science.mvp.group.di.component.DaggerGroupDeviceInfoComponent;
import com.yb.science.mvp.group.presenter.GroupDeviceInfoPresenter;
import com.yb.science.mvp.group.ui.adapter.DeviceStateAdapter;
import com.yb.science.mvp.home.ui.activity.DeviceStateActivity;
import com.yb.science.widget.OnMultiClickListener;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 群组-设备信息
 */
public class GroupDeviceInfoActivity extends BaseActivity<GroupDeviceInfoPresenter> implements GroupDeviceInfoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_device)
    ImageView ivAddDevice;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_device_state_tip)
    TextView tvDeviceStateTip;
    @BindView(R.id.tv_on_line)
    TextView tvOnLine;
    @BindView(R.id.tv_off_on_line)
    TextView tvOffOnLine;
    @BindView(R.id.tv_oppen)
    TextView tvOppen;
    @BindView(R.id.ll_device_type)
    LinearLayout llDeviceType;
    @BindView(R.id.rlv_device)
    RecyclerView rlvDevice;
    @BindView(R.id.tv_group_oppen)
    TextView tvGroupOppen;
    @BindView(R.id.tv_group_close)
    TextView tvGroupClose;
    @BindView(R.id.fl_bottom_layout)
    LinearLayout flBottomLayout;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list shared with the adapter; rqGroupList clears it only when page is 1.
     */
    private List<GroupDeviceBean.DataBean> mData;
    private DeviceStateAdapter deviceStateAdapter;
    /**
     * Set by the first long press and cleared by cancel or a successful removal; while true, item
     * taps toggle selection instead of opening the device screen.
     */
    private boolean oppenSelect;//判断当前是否是选择操作
    private String groupId;
    /**
     * Page sent with the next request. It starts at 1 and is reset to 1 by pull-to-refresh, the
     * add-device event, a successful removal and the delayed reload after a send; load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Only one connection is kept: initNetty replaces it and onDestroy releases it.
     */
    private ANetty mNetty;
    /**
     * Bound to the main looper so the delayed reload runs on the UI thread; onDestroy clears its
     * pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lookup table for encode: an index from 0 to 15 gives the matching uppercase hex digit.
     */
    private String hexDigits = "0123456789ABCDEF";
    /**
     * Shown when a send succeeds.
     */
    private String msgType;

    /**
     * Starts this screen with the two extras that initData reads; groupId must be a decimal
     * integer string because initNetty parses it as one.
     */
    public static void open(Context context, String groupId, String groupName) {
        Intent intent = new Intent(context, GroupDeviceInfoActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_device_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into mPresenter through GroupDeviceInfoActivity_MembersInjector.
        DaggerGroupDeviceInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("groupId");
        String groupName = getIntent().getStringExtra("groupName");
        tvTitle.setText(groupName);
        mData = new ArrayList<>();
        deviceStateAdapter = new DeviceStateAdapter(R.layout.select_device_list, mData);
        rlvDevice.setLayoutManager(new LinearLayoutManager(this));
        rlvDevice.setAdapter(deviceStateAdapter);
        // Inflated without a parent. The adapter shows it whenever the list is empty, and its
        // button opens the same add-device screen as the title-bar icon.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView tvAddDevice = emptyView.findViewById(R.id.tv_add_device);
        tvAddDevice.setText("添加群组设备");
        deviceStateAdapter.setEmptyView(emptyView);
        tvAddDevice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AddGroupDeviceActivity.open(GroupDeviceInfoActivity.this, groupId);
            }
        });
        deviceStateAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the first long press acts: it relabels the bottom buttons so onViewClicked
                // routes them to cancel and remove, and flags every loaded item to show its
                // selection mark.
                if (!oppenSelect) {
                    tvGroupOppen.setText("取消");
                    tvGroupClose.setText("移除设备");
                    for (int i = 0; i < deviceStateAdapter.getData().size(); i++) {
                        deviceStateAdapter.getData().get(i).setShow(true);
                    }
                    deviceStateAdapter.notifyDataSetChanged();
                    oppenSelect = true;
                }
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
        deviceStateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GroupDeviceBean.DataBean dataBean = deviceStateAdapter.getData().get(position);
                // In selection mode a tap flips the item's select flag; otherwise it opens the
                // device screen with that item's name, tag, user id, device id and operation
                // status.
                if (oppenSelect) {
                    if (dataBean.isSelect()) {
                        dataBean.setSelect(false);
                    } else {
                        dataBean.setSelect(true);
                    }
                    deviceStateAdapter.notifyDataSetChanged();
                } else {
                    DeviceStateActivity.open(GroupDeviceInfoActivity.this, deviceStateAdapter.getData().get(position).getDeviceName(), deviceStateAdapter.getData().get(position).getDeviceTag(), deviceStateAdapter.getData().get(position).getUserId(), deviceStateAdapter.getData().get(position).getDeviceId(), deviceStateAdapter.getData().get(position).getOperationStatus());
                }
            }
        });
        // The first load uses page 1, the field's initial value.
        loadGroupList();


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so rqGroupList sees a page above 1 and
                // appends the results.
                page++;
                loadGroupList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadGroupList();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Guarded because the bound view may already be cleared. It ends both the refresh and the
        // load-more indicator because either one may have started the request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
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

    @OnClick({R.id.iv_back, R.id.iv_add_device, R.id.tv_group_oppen, R.id.tv_group_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_add_device:
                AddGroupDeviceActivity.open(this, groupId);
                break;
            case R.id.tv_group_oppen:
            case R.id.tv_group_close:
                // Both buttons take the same path and are told apart only by their current label,
                // which selection mode changes.
                groupBtnType(((TextView) view).getText().toString().trim());
                break;
        }
    }

    /**
     * Acts on a bottom-button label. '全开' sends command "01" and '全关' sends "00". '取消' leaves
     * selection mode and clears every item's show and select flags. '移除设备' sends the selected
     * device ids to the presenter. Any other text does nothing.
     */
    private void groupBtnType(String btnType) {
        if (TextUtils.equals(btnType, "全开")) {
            initNetty("01");
            msgType = "命令下发成功";
        } else if (TextUtils.equals(btnType, "全关")) {
            initNetty("00");
            msgType = "命令下发成功";
        } else if (TextUtils.equals(btnType, "取消")) {
            tvGroupOppen.setText("全开");
            tvGroupClose.setText("全关");
            for (int i = 0; i < deviceStateAdapter.getData().size(); i++) {
                deviceStateAdapter.getData().get(i).setShow(false);
                deviceStateAdapter.getData().get(i).setSelect(false);
            }
            deviceStateAdapter.notifyDataSetChanged();
            oppenSelect = false;
        } else if (TextUtils.equals(btnType, "移除设备")) {
            if (!oppenSelect) {
                showMessage("请选择要移除的设备");
                return;
            }
            // Ids of the selected items are joined with commas in list order; for example,
            // selected devices 3 and 7 give "3,7".
            List<String> selects = new ArrayList<>();
            selects.clear();
            for (int i = 0; i < deviceStateAdapter.getData().size(); i++) {
                GroupDeviceBean.DataBean dataBean = deviceStateAdapter.getData().get(i);
                if (dataBean.isSelect()) {
                    selects.add(dataBean.getDeviceId());
                }
            }
            Timber.e(TextUtils.join(",", selects));
            mPresenter.rqRemoveGroupDevice(groupId, TextUtils.join(",", selects));
        }
    }

    //刷新群组设备
    @Subscriber(tag = "add_group_device")
    public void refreshList(boolean refresh) {
        // Only a true event reloads. It restarts from page 1 so newly added devices appear in a
        // fresh first page.
        if (refresh) {
            page = 1;
            loadGroupList();
        }
    }

    private void loadGroupList() {
        mPresenter.rqGroupList(groupId, page);
    }

    @Override
    public void rqGroupList(GroupDeviceBean groupDeviceBean) {
        // The counts in the response fill the three summary labels on every page, not only the
        // first.
        tvOnLine.setText("在线\t" + groupDeviceBean.getOnLine() + "\t台");
        tvOffOnLine.setText("离线\t" + groupDeviceBean.getOffLine() + "\t台");
        tvOppen.setText("开机\t" + groupDeviceBean.getOppen() + "\t台");
        List<GroupDeviceBean.DataBean> data = groupDeviceBean.getData();
        // Page 1 replaces the list; later pages are appended to it.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(data);
        deviceStateAdapter.setList(mData);
        // The bottom buttons are hidden while the list is empty.
        if (deviceStateAdapter.getData().isEmpty()) {
            flBottomLayout.setVisibility(View.GONE);
        } else {
            flBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rqRemoveGroupDeviceSuccess() {
        // The presenter reloads page 1, so the page goes back to 1 as well.
        page = 1;
        // Restoring the labels makes the bottom buttons act as all-on and all-off again.
        oppenSelect = false;
        tvGroupClose.setText("全关");
        tvGroupOppen.setText("全开");
    }

    /**
     * Each call closes the connection of an earlier call, opens a new one and sends one frame once
     * it succeeds.
     */
    private void initNetty(String msg) {
        if (mNetty != null) {
            mNetty.close();
        }
        // The received-message callback only logs the text, once as is and once as the hex of its
        // bytes through encode.
        mNetty = new ANetty(new Netty.OnChannelHandler() {
            @Override
            public void onMessageReceived(ChannelHandlerContext ctx, String content) {
                Timber.e(content);
                Timber.e("接收netty消息》》》》》" + encode(content));
            }

            @Override
            public void onExceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                Log.e(ANetty.TAG, String.valueOf(cause));
            }
        }, true);

        mNetty.setOnConnectListener(new Netty.OnConnectListener() {
            @Override
            public void onSuccess() {
                Timber.e("onSuccess>>>>>>>连接成功");
                // Converts the decimal groupId to lowercase hex and left-pads it to six digits;
                // for example, "26" gives "1a" and then "00001a". Ids needing six or more hex
                // digits are not padded, and a non-numeric groupId throws NumberFormatException
                // here.
                String groupIds = Integer.toHexString(Integer.valueOf(groupId));
                if (groupIds.length() < 6) {
                    if (groupIds.length() == 1) {
                        groupIds = "00000" + groupIds;
                    } else if (groupIds.length() == 2) {
                        groupIds = "0000" + groupIds;
                    } else if (groupIds.length() == 3) {
                        groupIds = "000" + groupIds;
                    } else if (groupIds.length() == 4) {
                        groupIds = "00" + groupIds;
                    } else {
                        groupIds = "0" + groupIds;
                    }
                }
                Timber.e(groupIds);
                ByteBuf buf = Unpooled.buffer();
                // The frame is a fixed prefix, the command, the padded id and a fixed suffix. With
                // "01" and "00001a" this is 18 hex digits, which makes 9 bytes.
                byte[] bytes = hexString2Bytes("55AA0051" + msg + groupIds + "0F");
                buf.writeBytes(bytes);
                // A duplicate shares the bytes but has its own read and write indices, so sending
                // it leaves buf's positions untouched.
                mNetty.sendMessage(buf.duplicate());
                Timber.e("55AA0051" + msg + groupIds + "0F");
            }

            @Override
            public void onFailed() {
                Timber.e("onFailed>>>>>>>连接失败");
                showMessage("连接失败");
            }

            @Override
            public void onError(Exception e) {
                Log.e(ANetty.TAG, String.valueOf(e));
            }
        });

        mNetty.setOnSendMessageListener(new Netty.OnSendMessageListener() {
            @Override
            public void onSendMessage(Object content, boolean result) {
                Timber.e("onSendMessage>>>>>>>" + content.toString() + ">>>>>>>" + result);
                // The three-second delayed reload happens only after a successful send; onDestroy
                // removes it if the screen closes first.
                showMessage(result ? msgType : "命令下发失败");
                if (result) {
                    //3秒后刷新列表
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            loadGroupList();
                        }
                    }, 3000);
                }
            }

            @Override
            public void onException(Throwable cause) {
                Log.e(ANetty.TAG, String.valueOf(cause));
            }
        });

        mNetty.connect(NetWorkLink.WEB_SOCKET_HOST, NetWorkLink.WEB_SOCKET_PORT);

    }

    /**
     * Parses each pair of hex digits into one byte, ignoring case, and drops an odd trailing
     * digit. For example, "AA" parses to 170, which byteValue stores as -86. A pair that is not
     * hex throws NumberFormatException.
     */
    public static byte[] hexString2Bytes(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (Integer.valueOf(hex.substring(pos, pos + 2), 16)).byteValue();
        }
        return result;
    }

    /**
     * Turns the string's bytes in the platform default charset into uppercase hex with two digits
     * per byte; for example, "A" gives "41".
     */
    public String encode(String str) {
        //根据默认编码获取字节数组
        byte[] bytes = str.getBytes();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        //将字节数组中每个字节拆解成2位16进制整数
        for (int i = 0; i < bytes.length; i++) {
            // Masking after widening to int keeps negative bytes in range: -86 masked with 0xf0
            // gives 0xA0, which shifts to 10, the digit 'A'.
            sb.append(hexDigits.charAt((bytes[i] & 0xf0) >> 4));
            sb.append(hexDigits.charAt((bytes[i] & 0x0f) >> 0));
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        // Disconnects only an open or connected channel, then always closes the instance and drops
        // it.
        if (mNetty != null) {
            if (mNetty.isOpen() || mNetty.isConnected()) {
                mNetty.isConnected();
                mNetty.disconnect();
            }
            mNetty.close();
            mNetty = null;
        }
        // Cancels any pending delayed reload so it cannot reach the presenter after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

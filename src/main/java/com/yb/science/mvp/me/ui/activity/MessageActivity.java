/*
 * Lists either warnings or notifications in two tabs, with pull-to-refresh and paging. selectMsg
 * chooses which presenter request loadData makes, and page is the page to ask for. mData is the
 * row list shared with MessageAdapter. Tapping a tab icon, or a true event on the "look_message"
 * or "warning_msg" tag, clears mData, resets page to 1 and reloads. Results come back through
 * rqMessageListSuccess, which replaces the rows on page 1 and appends them otherwise. hideLoading
 * ends the refresh and load-more indicators.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yb.science.R;
import com.yb.science.bean.MessageBean;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.mvp.me.contract.MessageContract;
import com.yb.science.mvp.me.di.component.DaggerMessageComponent;
import com.yb.science.mvp.me.presenter.MessagePresenter;
import com.yb.science.mvp.me.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    public static void open(Context context, String type) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivLeftBack;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_msg2)
    ImageView ivMsg2;
    @BindView(R.id.iv_msg_setting)
    ImageView ivMsgSetting;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rl_message)
    RecyclerView rlMessage;
    @BindView(R.id.srl_rlv)
    SmartRefreshLayout srlRlv;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    private MessageAdapter messageAdapter;
    private List<MessageBean> mData;
    /**
     * One-based. Load-more raises it before requesting, and a refresh or any tab switch sets it
     * back to 1.
     */
    private int page = 1;
    /**
     * True means the warnings tab, which is the default. It decides the request in loadData, the
     * id passed on an item click, and whether ivSelect can show.
     */
    private boolean selectMsg = true;
    private boolean selectMsg2 = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mData = new ArrayList<>();
        messageAdapter = new MessageAdapter(R.layout.message_list, mData);
        rlMessage.setLayoutManager(new LinearLayoutManager(this));
        rlMessage.setAdapter(messageAdapter);

        // Inflated without a parent; the adapter shows it whenever mData is empty, for example
        // right after a tab switch clears the rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ImageView emptyImage = emptyView.findViewById(R.id.iv);
        emptyImage.setImageResource(R.drawable.no_msg);
        TextView emptyTip = emptyView.findViewById(R.id.tv_add_device);
        emptyTip.setBackground(null);
        emptyTip.setText("暂无消息");
        emptyTip.setTypeface(Typeface.DEFAULT);
        emptyTip.setTextColor(Color.parseColor("#CCCCCC"));
        messageAdapter.setEmptyView(emptyView);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id type follows the current tab. Tab switches and the events that switch it
                // clear mData first, so old rows can't be opened under the new type.
                if (selectMsg) {
                    AboutActivity.open(MessageActivity.this, "告警详情", mData.get(position).getWarningId());
                } else {
                    AboutActivity.open(MessageActivity.this, "消息详情", mData.get(position).getMessageId());
                }
            }
        });
        srlRlv.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 are loaded, load-more requests page 3; because
                // page is no longer 1, the results are appended.
                page += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes rqMessageListSuccess clear the old rows before adding
                // the fresh first page.
                page = 1;
                loadData();
            }
        });
        // Matches the adapter's mode to the initial selectMsg = true before the first load.
        messageAdapter.setMsgType(true);
        loadData();
    }

    /**
     * A true "look_message" event switches to notifications, clears the old rows as a tab switch
     * does and reloads from page 1. It does not change the tab icons, the title or the adapter's
     * type. false is ignored.
     */
    @Subscriber(tag = "look_message")
    public void getRefresh(boolean flag) {
        if (flag) {
            selectMsg = false;
            mData.clear();
            messageAdapter.setList(mData);
            page = 1;
            loadData();
        }
    }

    /**
     * A true "warning_msg" event switches back to warnings, clears the old rows and reloads from
     * page 1. The icons and adapter type stay as they were.
     */
    @Subscriber(tag = "warning_msg")
    public void getRefreshMsg(boolean flag) {
        if (flag) {
            selectMsg = true;
            mData.clear();
            messageAdapter.setList(mData);
            page = 1;
            loadData();
        }
    }

    /**
     * Uses the current selectMsg and page, so callers must update both before calling.
     */
    private void loadData() {
        if (selectMsg) {
            mPresenter.rqDeviceWarringMsgList(page);
        } else {
            mPresenter.rqMessageList(page);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The binding nulls srlRlv when the views are unbound, so this check keeps a late callback
        // from throwing.
        if (srlRlv != null) {
            srlRlv.finishLoadMore();
            srlRlv.finishRefresh();
        }
    }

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

    @Override
    public void rqMessageListSuccess(List<MessageBean> list) {
        // A refresh after three loaded pages therefore replaces all rows with the new first page
        // instead of stacking them.
        if (page == 1) {
            mData.clear();
        }
        // mData is the adapter's list, so the new rows extend what is already shown.
        mData.addAll(list);
        messageAdapter.setList(mData);
        // The select icon appears only on the warnings tab with at least one row; tapping it opens
        // DeleteDeviceActivity.
        if (selectMsg && !messageAdapter.getData().isEmpty()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_msg, R.id.iv_msg2, R.id.iv_msg_setting, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_msg:
                selectMsg2 = false;
                selectMsg = true;
                tvTypeName.setText("告警");
                ivMsg.setImageResource(R.drawable.select_msg);
                ivMsg2.setImageResource(R.drawable.un_select_msg2);
                // Rows are cleared and page reset before the mode change and reload, so old
                // notification rows are never shown or opened as warnings.
                mData.clear();
                messageAdapter.setList(mData);
                page = 1;
                messageAdapter.setMsgType(true);
                loadData();
                break;
            case R.id.iv_msg2:
                selectMsg2 = true;
                selectMsg = false;
                tvTypeName.setText("通知");
                ivMsg.setImageResource(R.drawable.un_select_msg);
                ivMsg2.setImageResource(R.drawable.select_msg2);
                // Same order as the warnings tab, so the reload starts from page 1 on an empty
                // list.
                mData.clear();
                messageAdapter.setList(mData);
                page = 1;
                messageAdapter.setMsgType(false);
                loadData();
                break;
            case R.id.iv_msg_setting:
                // Both the settings and select buttons leave the list untouched; this screen keeps
                // its rows and page when the user returns.
                AccountSecurityActivity.open(this, "消息推送设置");
                break;
            case R.id.iv_select:
                DeleteDeviceActivity.open(this, "告警消息列表");
                break;
        }
    }
}

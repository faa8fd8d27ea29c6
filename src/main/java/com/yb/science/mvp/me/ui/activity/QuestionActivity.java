/*
 * Shows a paged list of questions fetched through QuestionPresenter in a pull-to-refresh
 * RecyclerView, and opens AboutActivity with a question's problem id when a row is tapped.
 * initData builds the adapter over the shared mData list, requests the first page, and wires
 * refresh (page back to 1) and load-more (page plus one) to the same loadData call. The presenter
 * answers through rqQuestionListSuccess, which replaces or appends rows depending on the current
 * page. hideLoading ends whichever refresh or load-more animation is running.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.yb.science.bean.QuestionBean;
import com.yb.science.mvp.me.contract.QuestionContract;
import com.yb.science.mvp.me.di.component.DaggerQuestionComponent;
import com.yb.science.mvp.me.presenter.QuestionPresenter;
import com.yb.science.mvp.me.ui.adapter.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.View {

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
    @BindView(R.id.rl_question)
    RecyclerView rlQuestion;
    @BindView(R.id.srl_rlv)
    SmartRefreshLayout srlRlv;

    /**
     * Created in initData before the first request goes out, so rqQuestionListSuccess can always
     * reach it.
     */
    private QuestionAdapter questionAdapter;

    /**
     * Backing list shared with the adapter; click positions index straight into it, so it must
     * stay in the same order as the displayed rows.
     */
    private List<QuestionBean> mData;

    /**
     * Page number sent with each request, starting at 1; refresh resets it, load-more increments
     * it, and rqQuestionListSuccess reads it to choose between clearing and appending.
     */
    private int page = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question;
    }



    public static void open(Context context, String type) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("常见问题");
        mData = new ArrayList<>();
        questionAdapter = new QuestionAdapter(R.layout.logger_list, mData);
        rlQuestion.setLayoutManager(new LinearLayoutManager(this));
        rlQuestion.setAdapter(questionAdapter);
        // Empty-state view, inflated without a parent and shown by the adapter while mData has no
        // rows; its text view loses its background and text and is drawn in plain grey.
        View view = LayoutInflater.from(QuestionActivity.this).inflate(R.layout.layout_empty, null);
        TextView tvText = view.findViewById(R.id.tv_add_device);
        tvText.setBackground(null);
        tvText.setText("");
        tvText.setTypeface(Typeface.DEFAULT);
        tvText.setTextColor(Color.parseColor("#CCCCCC"));
        questionAdapter.setEmptyView(view);
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mData directly, which lines up with the rows because the
                // adapter was built over this same list.
                AboutActivity.open(QuestionActivity.this, "问题详情", mData.get(position).getProblemId());
            }
        });
        // The first request is sent while page is still 1, so its result replaces the empty list.
        loadData();
        srlRlv.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting: after pages 1 and 2 have loaded, the next load-more
                // asks for page 3, and its rows are appended to the end.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes rqQuestionListSuccess drop the old rows before adding the
                // fresh first page.
                page = 1;
                loadData();
            }
        });
    }
    private void loadData() {
        mPresenter.rqQuestionList(page);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The field is nulled when the view binding is released, so a late completion from the
        // presenter must not touch it.
        if (srlRlv!=null){
            // Both animations are ended, since this method does not know whether a refresh or a
            // load-more started the request.
            srlRlv.finishLoadMore();
            srlRlv.finishRefresh();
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

    @Override
    public void rqQuestionListSuccess(List<QuestionBean> beans) {
        // Page 1 means the first load or a refresh, so old rows are dropped; any later page
        // appends, e.g. 10 rows from page 1 plus 10 from page 2 give 20 rows.
        if (page==1){
            mData.clear();
        }
        mData.addAll(beans);
        questionAdapter.setList(mData);

    }
}

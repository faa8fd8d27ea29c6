/*
 * Screen where the user confirms account cancellation: it shows a title and the time it opened,
 * and a tap on the clear-account view asks the presenter to delete the account. The presenter
 * arrives through the Dagger component built in setupActivityComponent, and the view fields are
 * filled by the ButterKnife binding. onViewClicked depends on both having run.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.yb.science.mvp.me.contract.CancelAccountContract;
import com.yb.science.mvp.me.di.component.DaggerCancelAccountComponent;
import com.yb.science.mvp.me.presenter.CancelAccountPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CancelAccountActivity extends BaseActivity<CancelAccountPresenter> implements CancelAccountContract.View {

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
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clear_account)
    TextView tvClearAccount;

    /**
     * Starts this screen from any caller; the type string travels as the "type" extra.
     */
    public static void open(Context mContext, String type) {
        Intent intent = new Intent(mContext, CancelAccountActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects it, which is
        // what sets mPresenter before any click can reach it.
        DaggerCancelAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("注销账号");
        // Formats the moment of setup in the device's default time zone and locale, on a 24-hour
        // clock (HH); the text is not refreshed afterwards.
        tvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
    }


    @Override
    public void showLoading() {

    }

    /* 显示错误信息调用*/

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /* 跳转页面调用*/

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /* 关闭页面调用*/

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tv_clear_account)
    public void onViewClicked() {
        // Every tap that passes the binding's debounce sends a new delete request; the debounce
        // only merges taps that arrive before the main thread runs again.
        mPresenter.rqDeleteAccountData();
    }

}

/*
 * First step of changing the account's phone number: shows the stored phone, asks for the current
 * password, and opens the registration screen in change-phone mode only when the hashed entry
 * matches the stored password value. A forgot-password link opens the same registration screen in
 * its forgot-password mode. The screen finishes itself when a non-empty phone string arrives under
 * the "change_phone" event tag, so it closes once the later step reports a new number.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.app.utils.XUtil;
import com.yb.science.mvp.main.ui.activity.RegisterActivity;
import com.yb.science.mvp.me.contract.ChangePhoneContract;
import com.yb.science.mvp.me.di.component.DaggerChangePhoneComponent;
import com.yb.science.mvp.me.presenter.ChangePhonePresenter;

import org.simple.eventbus.Subscriber;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneContract.View {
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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Starts this screen; the type string is attached as the "type" extra.
     */
    public static void open(Context mContext, String type) {
        Intent intent = new Intent(mContext, ChangePhoneActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a component built with this activity as the contract view.
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("更换手机号码");
        // Shows whatever DataHelper returns for the "phone" preference key when the screen is set
        // up.
        tvPhone.setText(DataHelper.getStringSF(this, "phone"));
        // Combining the text class with the password variation masks the typed characters.
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    @Override
    public void showLoading() {

    }

    /* 显示错误信息调用*/

    @Override
    public void showMessage(@NonNull String message) {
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

    @OnClick({R.id.tv_forget_pwd, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                //忘记密码
                RegisterActivity.open(this,"忘记密码");
                break;
            case R.id.tv_next:
                //下一步
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    return;
                }
                // The stored "pwd" value is compared with XUtil.hashPwd of the trimmed entry, so
                // it must have been saved in the same hashed form; TextUtils.equals treats two
                // nulls as equal and a single null as unequal.
                if (TextUtils.equals(DataHelper.getStringSF(this, "pwd"), XUtil.hashPwd(etPwd.getText().toString().trim()))) {
                    RegisterActivity.open(this,"更换手机号码");

                } else {
                    // On a mismatch the user stays on this screen and sees a snackbar.
                    showMessage("密码有误");
                }
                break;
        }
    }

    /**
     * Runs for events delivered under the "change_phone" tag; an empty or null phone is ignored,
     * and any other value finishes this screen so the user does not land back on the password
     * step.
     */
    @Subscriber(tag = "change_phone")
    public void getEditPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            killMyself();
        }
    }
}

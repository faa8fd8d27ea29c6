/*
 * Checks the phone and the password or code field, then asks the presenter to log in or to send a
 * code. One click handler serves every button and branches on the view id. The loginType field
 * flips the form between its two modes and is passed with the login call, so the presenter knows
 * how to read the second field. Registration and password reset both open RegisterActivity, each
 * with its own title string. The code countdown starts only when the presenter reports that the
 * code was sent.
 */
package com.yb.science.mvp.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.mvp.main.contract.LoginContract;
import com.yb.science.mvp.main.di.component.DaggerLoginComponent;
import com.yb.science.mvp.main.presenter.LoginPresenter;
import com.yb.science.widget.CountdownView;

/**
 * Login with the phone and either the password or an SMS code; also the way into registration and
 * password reset.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_send)
    CountdownView tvSend;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    /**
     * 1 logs in with the password, 2 with an SMS code, as LoginPresenter.rqLogin reads it.
     */
    private int loginType = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_send, R.id.tv_login, R.id.tv_login_type, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        // Read once for every branch, though only sending and logging in use it.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_send:
                if (TextUtils.isEmpty(phone)) {
                    ArmsUtils.makeText(this, etPhone.getHint().toString());
                    return;
                }
                // An empty phone shows its hint and nothing is sent; the "1" is passed as it
                // stands.
                mPresenter.requestCode(phone, "1");
                break;
            case R.id.tv_login:
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                    // The hint of the first empty field is shown; for example, an empty phone
                    // shows the phone hint even when the second field is empty too.
                    ArmsUtils.makeText(this, (TextUtils.isEmpty(phone) ? etPhone : etPwd).getHint().toString());
                    return;
                }
                mPresenter.rqLogin(phone, pwd, loginType);
                break;
            case R.id.tv_login_type:
                // Toggles between 1 and 2. For example, from 1 it becomes 2: the send button
                // appears, the field turns numeric with the code hint, and the label offers "密码登录"
                // to switch back.
                loginType = loginType == 1 ? 2 : 1;
                boolean byCode = loginType == 2;
                tvSend.setVisibility(byCode ? View.VISIBLE : View.GONE);
                // Clears the field so that a typed password is not sent as a code, or a code as a
                // password.
                etPwd.setText("");
                etPwd.setHint(byCode ? "请输入验证码" : "请输入密码");
                // Password mode combines the text class with the password variation so that the
                // input is masked.
                etPwd.setInputType(byCode ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tvLoginType.setText(byCode ? "密码登录" : "验证码登录");
                break;
            case R.id.tv_register:
                RegisterActivity.open(this, "新用户注册");
                break;
            case R.id.tv_forget_pwd:
                RegisterActivity.open(this, "忘记密码");
                break;
        }
    }

    @Override
    public void requestCodeSuccess(String msg) {
        // The countdown starts only once the server has accepted the code request, not on the
        // click itself.
        tvSend.start();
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
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}

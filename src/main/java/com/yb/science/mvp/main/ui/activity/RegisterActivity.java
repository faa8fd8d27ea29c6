/*
 * One screen serves four account flows, picked by the "type" extra that open() puts on the intent.
 * initData maps that title to a mode (1 to 4) and a code type, then reshapes the shared form by
 * hiding fields and changing hints and input types. The send view calls requestCode, which passes
 * a phone number and the code type to the presenter; the presenter's requestCodeSuccess callback
 * then starts the countdown. The confirm view calls nextOne, which checks the fields its mode uses
 * and makes one presenter request per mode. mode and codeType are written only in initData, so
 * both click paths read what it set.
 */
package com.yb.science.mvp.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.yb.science.mvp.main.contract.RegisterContract;
import com.yb.science.mvp.main.di.component.DaggerRegisterComponent;
import com.yb.science.mvp.main.presenter.RegisterPresenter;
import com.yb.science.mvp.me.ui.activity.AboutActivity;
import com.yb.science.widget.CountdownView;

/**
 * Fields are filled by RegisterActivity_ViewBinding, and mPresenter is supplied through
 * setupActivityComponent.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_send)
    CountdownView tvSend;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again_pwd)
    EditText etAgainPwd;
    @BindView(R.id.tv_register_sure)
    TextView tvRegisterSure;
    @BindView(R.id.et_pwd_code)
    EditText etPwdCode;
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
    @BindView(R.id.tv_register_tip)
    TextView tvRegisterTip;
    @BindView(R.id.iv_agreement_select)
    ImageView ivAgreementSelect;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * Picks the branch in nextOne and the phone source in requestCode: 1 calls rqRegister, 2
     * rqChangePwd, 3 rqForgetPwd, 4 rqUpdatePhone. It stays 0 until initData runs, and with 0
     * nextOne validates but sends nothing.
     */
    private int mode;
    /**
     * Mirrors the agreement image; it starts false to match the confirm button that mode 1
     * disables.
     */
    private boolean isAgreement = false;
    /**
     * Sent with the phone number in requestCode. Modes 2 and 3 both use "5".
     */
    private String codeType;

    /**
     * The title is stored under "type", the key initData reads. A title matching none of the three
     * checked strings lands in the last branch (mode 3).
     */
    public static void open(Context context, String title) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", title);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which requestCode and nextOne call, with this activity as the view.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null, and TextUtils.equals(null, literal) is false, so that case
        // also falls to mode 3.
        String type = getIntent().getStringExtra("type");
        tvSend.setVisibility(View.VISIBLE);
        if (TextUtils.equals(type, "新用户注册")) {
            toolbar.setVisibility(View.INVISIBLE);
            tvRegisterTip.setVisibility(View.VISIBLE);
            etAgainPwd.setVisibility(View.VISIBLE);
            tvRegisterSure.setText("立即注册");
            // Adding the password variation to the text class masks what the user types.
            etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etAgainPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mode = 1;
            codeType = "4";
            // Only this branch disables confirm. Ticking the agreement image is what enables it.
            tvRegisterSure.setEnabled(false);
            llAgreement.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(type, "修改登录密码")) {
            toolbar.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText("设置新密码");
            tvRegisterTip.setVisibility(View.GONE);
            // In mode 2, etPhone is reused as the new-password box, with a password hint, an
            // 18-character limit and masked input. nextOne sends its text as the new password and
            // takes the phone from stored preferences.
            etPhone.setHint("新密码：6-18个字符，包含字母和数字");
            etPwdCode.setHint("请输入验证码");
            etAgainPwd.setVisibility(View.GONE);
            etPwd.setVisibility(View.GONE);
            tvRegisterSure.setText("完成");
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            etPhone.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mode = 2;
            codeType = "5";
        } else if (TextUtils.equals(type, "更换手机号码")) {
            toolbar.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText("更换手机号");
            tvRegisterTip.setVisibility(View.GONE);
            etPhone.setHint("请输入新手机号");
            etPwdCode.setHint("请输入验证码");
            etAgainPwd.setVisibility(View.GONE);
            etPwd.setVisibility(View.GONE);
            tvRegisterSure.setText("完成");
            // Mode 4 keeps etPhone as a typed phone number (the new one) and hides both password
            // fields.
            mode = 4;
            codeType = "6";
        } else {
            // Fallback keeps etPwd visible as the new password; the phone is typed into etPhone.
            toolbar.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText("忘记密码");
            tvRegisterTip.setVisibility(View.GONE);
            etAgainPwd.setVisibility(View.GONE);
            tvRegisterSure.setText("确定");
            mode = 3;
            etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            codeType = "5";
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

    @OnClick({R.id.tv_send, R.id.tv_register_sure, R.id.iv_agreement_select, R.id.tv_user_agreement, R.id.tv_privacy_agreement})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list reaches this switch through the binding's listeners.
        switch (view.getId()) {
            case R.id.tv_send:
                requestCode();
                break;
            case R.id.tv_register_sure:
                nextOne();
                break;
            case R.id.iv_agreement_select:
                // Keeps the flag, the image and the confirm button's enabled state together. From
                // false, one tap gives true, ic_select and enabled; a second tap reverses all
                // three.
                if (isAgreement) {
                    isAgreement = false;
                    ivAgreementSelect.setImageResource(R.drawable.ic_un_select);
                    tvRegisterSure.setEnabled(false);
                } else {
                    tvRegisterSure.setEnabled(true);
                    isAgreement = true;
                    ivAgreementSelect.setImageResource(R.drawable.ic_select);
                }
                break;
            case R.id.tv_user_agreement:
                //用户协议 1
                AboutActivity.open(this, "用户协议", "1");
                break;
            case R.id.tv_privacy_agreement:
                //隐私政策 3
                AboutActivity.open(this, "隐私政策", "3");
                break;
        }
    }

    private void requestCode() {
        String phone;
        // In mode 2 etPhone holds the new password, so the number comes from the "phone"
        // preference instead.
        if (mode == 2) {
            phone = DataHelper.getStringSF(this, "phone");
        } else {
            phone = etPhone.getText().toString().trim();
        }
        // When the number is empty, this shows etPhone's hint as a toast and makes no request.
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.makeText(this, etPhone.getHint().toString().trim());
            return;
        }
        mPresenter.requestCode(phone, codeType);
    }

    private void nextOne() {
        //根据 mode 状态调用注册、修改密码、更换手机号或忘记密码接口
        String phone = etPhone.getText().toString().trim();
        String code = etPwdCode.getText().toString().trim();
        // Phone and code are checked in every mode. In mode 2, "phone" here is the new-password
        // text.
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.makeText(this, etPhone.getHint().toString().trim());
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ArmsUtils.makeText(this, etPwdCode.getHint().toString().trim());
            return;
        }
        if (mode == 1) {
            String pwd = etPwd.getText().toString().trim();
            String invite = etInvitationCode.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ArmsUtils.makeText(this, etPwd.getHint().toString().trim());
                return;
            }
            String agPwd = etAgainPwd.getText().toString().trim();
            if (TextUtils.isEmpty(agPwd)) {
                ArmsUtils.makeText(this, etAgainPwd.getHint().toString().trim());
                return;
            }
            // Compares the trimmed texts, so "abc123" and " abc123 " count as equal.
            if (!TextUtils.equals(etPwd.getText().toString().trim(), etAgainPwd.getText().toString().trim())) {
                ArmsUtils.makeText(this, "两次密码输入不同");
                return;
            }
            // Both password entries are sent, along with the invitation code, which may be empty.
            mPresenter.rqRegister(phone, code, pwd, agPwd, invite);
        } else if (mode == 2) {
            // Arguments are the stored phone, the code, and etPhone's text as the new password.
            mPresenter.rqChangePwd(DataHelper.getStringSF(this, "phone"), code, phone);
        } else if (mode == 4) {
            mPresenter.rqUpdatePhone(phone, code);
        } else if (mode == 3) {
            // Mode 3 is the only branch besides mode 1 that requires etPwd.
            String newPwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(newPwd)) {
                ArmsUtils.makeText(this, etPwd.getHint().toString().trim());
                return;
            }
            mPresenter.rqForgetPwd(phone, code, newPwd);
        }
    }

    @Override
    public void requestCodeSuccess(String msg) {
        // The countdown starts only after the presenter reports that the code was sent, not when
        // the button is tapped.
        tvSend.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding the view binding sets tvSend to null, so it is checked before the countdown is
        // stopped.
        if (null != tvSend) {
            tvSend.stop();
        }
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears during requests.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}

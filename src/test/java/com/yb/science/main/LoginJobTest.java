/*
 * Covers the login screen's flows end to end: each test registers or creates a phone through the
 * shared helpers, drives LoginActivity or RegisterActivity by typing and clicking, then checks the
 * result in the backend's records and in preferences read through DataHelper. launchLogin and
 * logIn are the shared steps. logIn fills the phone and password fields and presses login, and the
 * SMS test reuses it by putting the code in the password field.
 */
package com.yb.science.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.jess.arms.utils.DataHelper;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.main.ui.activity.MainActivity;
import com.yb.science.mvp.main.ui.activity.RegisterActivity;

import org.junit.Test;

/**
 * Logging in with a password or an SMS code, registering and resetting a forgotten password.
 */
public class LoginJobTest extends JobTest {

    private LoginActivity launchLogin() {
        return launch(LoginActivity.class, new Intent(app(), LoginActivity.class));
    }

    private void logIn(LoginActivity login, String phone, String pwd) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        click(login, R.id.tv_login);
    }

    @Test
    public void loginWithPasswordOpensMainAndStoresToken() {
        // The tests rely on the account that registerUser creates having the password abc123.
        String phone = registerUser();
        LoginActivity login = launchLogin();
        logIn(login, phone, "abc123");
        await(login::isFinishing);
        next(MainActivity.class);
        // A successful login keeps the session in preferences: the backend's token for this phone
        // under "token", and 1 under "is_login".
        assertEquals(backend.user(phone).token, DataHelper.getStringSF(app(), "token"));
        assertEquals(1, DataHelper.getIntergerSF(app(), "is_login"));
        // the password goes in the body, not the URL, and isn't kept on the device as typed
        assertFalse(backend.queries.get("/client/login/login").contains("abc123"));
        assertNotEquals("abc123", DataHelper.getStringSF(app(), "pwd"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        String phone = registerUser();
        LoginActivity login = launchLogin();
        // A refused login shows the server's message as a toast and leaves the screen open. An
        // empty phone is caught with its own prompt.
        logIn(login, phone, "wrong1");
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.et_phone, "");
        click(login, R.id.tv_login);
        awaitToast("请输入手机号");
    }

    @Test
    public void loginWithSmsCode() {
        String phone = registerUser();
        // Registering already sent a code, so that code is remembered to tell the new login code
        // apart from it.
        String registerCode = backend.lastCode(phone);
        LoginActivity login = launchLogin();
        click(login, R.id.tv_login_type);
        // Once switched to code login, the toggle offers password login back.
        assertEquals("密码登录", text(login, R.id.tv_login_type));
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_send);
        await(() -> !registerCode.equals(backend.lastCode(phone)));
        // The send button stays disabled while its countdown runs.
        await(() -> !login.findViewById(R.id.tv_send).isEnabled());
        // In code mode, et_pwd takes the SMS code.
        logIn(login, phone, backend.lastCode(phone));
        await(login::isFinishing);
        next(MainActivity.class);
        assertEquals(backend.user(phone).token, DataHelper.getStringSF(app(), "token"));
    }

    @Test
    public void registerNewUser() {
        click(launchLogin(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send);
        await(() -> backend.lastCode(phone) != null);
        type(register, R.id.et_pwd_code, backend.lastCode(phone));
        // Register stays disabled until the agreement box is ticked.
        assertFalse(register.findViewById(R.id.tv_register_sure).isEnabled());
        click(register, R.id.iv_agreement_select);
        click(register, R.id.tv_register_sure);
        // With no password typed, the toast equals the password field's hint, so the expected text
        // is read from the layout.
        awaitToast(register.<android.widget.EditText>findViewById(R.id.et_pwd).getHint().toString());
        type(register, R.id.et_pwd, "pass99");
        type(register, R.id.et_again_pwd, "pass99");
        click(register, R.id.tv_register_sure);
        await(register::isFinishing);
        assertEquals("pass99", backend.user(phone).password);
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        String phone = registerUser();
        LoginActivity login = launchLogin();
        click(login, R.id.tv_forget_pwd);
        RegisterActivity reset = next(RegisterActivity.class);
        // RegisterActivity doubles as the reset screen, and its title shows which mode it opened
        // in.
        assertEquals("忘记密码", text(reset, R.id.tv_toolbar_title));
        String registerCode = backend.lastCode(phone);
        type(reset, R.id.et_phone, phone);
        click(reset, R.id.tv_send);
        await(() -> !registerCode.equals(backend.lastCode(phone)));
        type(reset, R.id.et_pwd_code, backend.lastCode(phone));
        type(reset, R.id.et_pwd, "new777");
        click(reset, R.id.tv_register_sure);
        await(reset::isFinishing);
        // Only checks that the old password no longer holds; the login below proves the new one
        // works.
        assertNotEquals("abc123", backend.user(phone).password);
        // login is still open beneath the reset screen, so it is reused.
        logIn(login, phone, "new777");
        await(login::isFinishing);
        next(MainActivity.class);
    }
}

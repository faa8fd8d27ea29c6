/*
 * Runs the account requests behind the register screen: sending an SMS code, registering,
 * resetting or changing the password, and changing the bound phone. The account calls share one
 * JSON body built by body, filled with only the fields each call needs. Each chain passes through
 * RxUtils' scheduler and base-result transformers and sends errors to the injected RxErrorHandler.
 * Each acts only in onComplete, where it updates saved preferences, shows a message and closes the
 * screen. The phone change also posts an EventBus event so that other screens can follow.
 */
package com.yb.science.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.app.utils.XUtil;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.RegisterJsonBean;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.simple.eventbus.EventBus;
import com.yb.science.mvp.main.contract.RegisterContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * No token is sent, so the request does not depend on a saved login; the code type is passed
     * as given.
     */
    public void requestCode(String phone, String codeType) {
        mModel.requestCode(phone, codeType)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String msg) {
                        // The view is told only after the server accepts the request.
                        mRootView.requestCodeSuccess(msg);
                    }
                });
    }

    /**
     * The JSON body of the account calls; null fields are left out.
     */
    private RequestBody body(String phone, String code, String pwd, String invitationCode) {
        RegisterJsonBean bean = new RegisterJsonBean();
        bean.setPhone(phone);
        bean.setSecurityCode(code);
        bean.setPassword(pwd);
        bean.setInvitationCode(invitationCode);
        // For example, a phone change leaves the password and invitation code null, so its body
        // carries only the phone and the code.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }

    /**
     * againPwd has already been checked against pwd by the screen.
     */
    public void rqRegister(String phone, String code, String pwd, String againPwd, String inviteCode) {
        mModel.rqRegister(body(phone, code, pwd, inviteCode))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String msg) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The message is shown before killMyself ends the activity.
                        mRootView.showMessage("注册成功");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * The logged-in user's new password goes the same way as a forgotten one.
     */
    public void rqChangePwd(String phone, String code, String newPwd) {
        rqForgetPwd(phone, code, newPwd);
    }

    /**
     * The stored password hash follows the new one, as the phone-change check reads it.
     */
    public void rqForgetPwd(String phone, String code, String newPwd) {
        // The invitation code is null, so it is absent from this body.
        mModel.rqForgetPwd(body(phone, code, newPwd, null))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The saved value changes only after the server confirms the change, never
                        // on error.
                        DataHelper.setStringSF(mApplication, "pwd", XUtil.hashPwd(newPwd));
                        mRootView.showMessage("修改成功");
                        mRootView.killMyself();
                    }
                });
    }

    public void rqUpdatePhone(String phone, String code) {
        // Sends the token with a body holding only the new phone and its code.
        mModel.rqUpdateUserInfo(DataHelper.getStringSF(mApplication, "token"), body(phone, code, null, null))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The phone is saved before the event is posted, so a subscriber that
                        // reads the preference sees the new number.
                        DataHelper.setStringSF(mApplication, "phone", phone);
                        // The new number goes out under the "change_phone" tag to every subscriber
                        // of that tag.
                        EventBus.getDefault().post(phone, "change_phone");
                        mRootView.showMessage("修改成功");
                        mRootView.killMyself();
                    }
                });
    }
}

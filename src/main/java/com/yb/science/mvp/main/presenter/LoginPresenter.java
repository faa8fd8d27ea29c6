/*
 * Presenter for login. requestCode and rqLogin each call the model, unwrap the response with
 * RxUtils.handleBaseResult, apply schedulers tied to the view, and route errors to the injected
 * RxErrorHandler. A successful login saves token, user id, a login flag, phone and a password hash
 * to shared preferences, starts MainActivity and closes the login view. Both methods read
 * mApplication and mErrorHandler, which onDestroy sets to null, so calls after onDestroy pass
 * nulls along.
 */
package com.yb.science.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.app.utils.XUtil;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.main.contract.LoginContract;
import com.yb.science.mvp.main.ui.activity.MainActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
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

    public void requestCode(String phone, String typecode) {
        // Phone and typecode reach the model unchanged. On success the view receives the message
        // string that handleBaseResult extracted from the response.
        mModel.requestCode(phone, typecode)
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String msg) {
                        mRootView.requestCodeSuccess(msg);
                    }
                });
    }

    public void rqLogin(String account, String code, int logintype) {
        String insertpwd = "";
        String insertcode = "";
        // A logintype of 1 sends code as the password and leaves the verification code empty. Any
        // other value, such as 0 or 2, sends it as the verification code with an empty password,
        // so the request carries code in exactly one of the two fields.
        if (logintype == 1) {
            insertpwd = code;
        } else {
            insertcode = code;
        }
        mModel.rqLogin(account, insertpwd, insertcode)
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean loginBean) {

                        // This runs only after handleBaseResult lets the response through. On any
                        // error the subscriber passes it to mErrorHandler instead, and nothing is
                        // saved or opened.
                        DataHelper.setStringSF(mApplication, "token", loginBean.getToken());
                        DataHelper.setStringSF(mApplication, "user_id", loginBean.getUserId());
                        // The login flag is stored as the integer 1, so code reading it must use
                        // the integer preference rather than a boolean.
                        DataHelper.setIntergerSF(mApplication, "is_login", 1);
                        //保存手机号和密码的哈希到本地
                        DataHelper.setStringSF(mApplication, "phone", loginBean.getPhone());
                        DataHelper.setStringSF(mApplication, "pwd", XUtil.hashPwd(loginBean.getPassword()));
                        //登录成功后跳转到首页
                        ArmsUtils.startActivity(MainActivity.class);
                        // The login view is closed only after the request to start MainActivity
                        // has been made.
                        mRootView.killMyself();
                    }
                });
    }

}

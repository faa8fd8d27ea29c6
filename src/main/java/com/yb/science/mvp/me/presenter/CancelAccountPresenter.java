/*
 * Deletes the current user's account on the server, then resets the app to the login screen.
 * rqDeleteAccountData sends only the stored token. On completion it shows a message, wipes the
 * shared preferences, closes the running activities through ArmsUtils.killAll and starts
 * LoginActivity. A failed request goes to the RxErrorHandler, and none of these local steps run.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.me.contract.CancelAccountContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.Model, CancelAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CancelAccountPresenter(CancelAccountContract.Model model, CancelAccountContract.View rootView) {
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
     * Takes no id; the account is picked by the token alone, which is read from mApplication and
     * so must come before onDestroy.
     */
    public void rqDeleteAccountData() {
        mModel.rqDeleteUserAccount(DataHelper.getStringSF(mApplication, "token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                    }

                    // The steps run once, on completion, which follows with or without an item.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showMessage("注销成功");
                        // Clearing the preferences also removes the token, so no later request can
                        // send it.
                        DataHelper.clearShareprefrence(mApplication);
                        ArmsUtils.killAll();
                        // The login screen is started last, after killAll has run.
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                });
    }


}

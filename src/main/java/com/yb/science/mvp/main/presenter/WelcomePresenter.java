/*
 * Fetches an agreement for the welcome screen and hands it to the view. The request sends the
 * saved "token" with the caller's type and runs through RxUtils' scheduler and base-result
 * transformers. Failures go only to the injected RxErrorHandler. Injected references are released
 * in onDestroy.
 */
package com.yb.science.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.AgreementBean;
import com.yb.science.mvp.main.contract.WelcomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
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
     * The type goes to the model unchanged.
     */
    public void rqAgreement(String type) {
        mModel.rqAgreement(DataHelper.getStringSF(mApplication, "token"), type)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<AgreementBean>(mErrorHandler) {
                    @Override
                    public void onNext(AgreementBean bean) {
                        // Called once per emitted bean; on error the view gets no callback.
                        mRootView.rqAgreementSuccess(bean);
                    }
                });
    }
}

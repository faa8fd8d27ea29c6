/*
 * rqUserInfo sends the stored token to the model and hands the resulting LoginBean to the view's
 * rqUserInfoSuccess. The stream first passes through the two shared RxUtils transformers, and
 * errors go to the injected RxErrorHandler. The presenter is fragment scoped, so one instance and
 * its injected services live per fragment component. onDestroy nulls those services after the base
 * teardown.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.me.contract.MeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView) {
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

    public void rqUserInfo() {
        // The token is the request's only input and is looked up fresh per call. rqUserInfo must
        // not run after onDestroy, because mApplication is null by then.
        mModel.rqUserInfo(DataHelper.getStringSF(mApplication, "token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                        // Runs for each item that gets past handleBaseResult.
                        mRootView.rqUserInfoSuccess(bean);
                    }
                });
    }
}

/*
 * Fetches four kinds of detail records for the about screens and hands each one to the view. Every
 * public method reads the stored login token from shared preferences, calls the matching model
 * request with that token and the given id, and applies RxUtils scheduling bound to the view plus
 * the result check. It then passes the item to one view callback. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The methods read mApplication, which onDestroy
 * sets to null, so they belong between injection and onDestroy.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.AgreementBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.QuestionBean;
import com.yb.science.mvp.me.contract.AboutContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    /**
     * These fields are set by field injection after the constructor returns, so they are null
     * inside it; onDestroy clears all four again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup; a request started after this point would pass
        // a null Application to DataHelper.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***
     * 用户协议/隐私政策
     * @param id
     */
    public void rqAgreement(String id) {
        // The id is passed on as given, with no check; the view hears back only through onNext, so
        // a stream that completes with no item triggers no callback.
        mModel.rqAgreement(DataHelper.getStringSF(mApplication, "token"), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<AgreementBean>(mErrorHandler) {
                    @Override
                    public void onNext(AgreementBean bean) {
                        mRootView.rqAgreementSuccess(bean);
                    }
                });
    }

    /**
     * 问题详情
     *
     * @param id
     */
    public void rqProblemDetail(String id) {
        // The model call is rqQuestionDevice and the view callback is rqProblemDetailSuccess; both
        // carry this id.
        mModel.rqQuestionDevice(DataHelper.getStringSF(mApplication, "token"), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<QuestionBean>(mErrorHandler) {
                    @Override
                    public void onNext(QuestionBean bean) {
                        mRootView.rqProblemDetailSuccess(bean);
                    }
                });
    }
    /**
     * 消息详情
     *
     * @param id
     */
    public void rqMeesageDetail(String id) {
        // Same flow and MessageBean type as rqMsgDetail, but through the model's rqMessageDevice
        // and the view's rqMessageDetailSuccess.
        mModel.rqMessageDevice(DataHelper.getStringSF(mApplication, "token"), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<MessageBean>(mErrorHandler) {
                    @Override
                    public void onNext(MessageBean bean) {
                        mRootView.rqMessageDetailSuccess(bean);
                    }
                });
    }

    /**
     * 消息
     *
     * @param id
     */
    public void rqMsgDetail(String id) {
        mModel.rqMsgDetail(DataHelper.getStringSF(mApplication, "token"), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<MessageBean>(mErrorHandler) {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        mRootView.rqMsgDetailSuccess(messageBean);
                    }
                });
    }

}

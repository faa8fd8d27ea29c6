/*
 * Fetches one record by id for its view. rqMaintainDetail reads the stored token, asks the model
 * for the matching DeviceRecordsBean and passes the stream through the two shared RxUtils
 * transformers. It then hands each successful result to the view's rqMaintainDetailSuccess.
 * Failures go to the injected RxErrorHandler through ErrorHandleSubscriber, not to the view.
 * onDestroy clears the injected services, so no request may start after it.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.mvp.me.contract.DeleteMsgContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteMsgPresenter extends BasePresenter<DeleteMsgContract.Model, DeleteMsgContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DeleteMsgPresenter(DeleteMsgContract.Model model, DeleteMsgContract.View rootView) {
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

    public void rqMaintainDetail(String maintainId) {
        // The token is read from storage again on every call, so a token stored since the last
        // request applies to the next one.
        mModel.rqMaintainDetail(DataHelper.getStringSF(mApplication, "token"), maintainId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<DeviceRecordsBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceRecordsBean bean) {
                        // Receives the bean as it leaves handleBaseResult and passes it to the
                        // view unchanged.
                        mRootView.rqMaintainDetailSuccess(bean);
                    }
                });
    }
}

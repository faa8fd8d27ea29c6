/*
 * Pages two lists for one view. rqMessageList and rqDeviceWarringMsgList each send the stored
 * token, a fixed "10" and the page number, all as strings. Both pass through the same RxUtils
 * transformers and deliver a List<MessageBean> to the same view callback. The view therefore
 * cannot tell from the callback which request answered. Errors go to the injected RxErrorHandler.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.MessageBean;
import com.yb.science.mvp.me.contract.MessageContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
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

    public void rqMessageList(int page) {
        // The page is turned into a string by concatenation, so page 3 is sent as "3". No offset
        // is added, so the caller and model decide whether numbering starts at 0 or 1.
        mModel.rqMessageList(DataHelper.getStringSF(mApplication, "token"), "10", "" + page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MessageBean> beans) {
                        // The list is handed to the view exactly as it left handleBaseResult.
                        mRootView.rqMessageListSuccess(beans);
                    }
                });
    }

    public void rqDeviceWarringMsgList(int page) {
        // Differs from rqMessageList only in the model call, so the two share the argument rules
        // above.
        mModel.rqDeviceWarringMsgList(DataHelper.getStringSF(mApplication, "token"), "10", "" + page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MessageBean> beans) {
                        // This uses the same callback as rqMessageList. If both requests run at
                        // once, the view gets two deliveries in the order the responses arrive.
                        mRootView.rqMessageListSuccess(beans);
                    }
                });
    }
}

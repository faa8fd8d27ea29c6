/*
 * Drives the device, warning-message and shared-account lists and their deletions. Each public
 * method reads the stored "token" through DataHelper, sends one request through mModel, and
 * composes RxUtils.applySchedulers(mRootView) and then RxUtils.handleBaseResult(mApplication). It
 * then subscribes with an ErrorHandleSubscriber that reports errors to mErrorHandler. The three
 * list queries pass their result straight to a matching success method on the view. The three
 * deletions act only in onComplete, where each posts a boolean true on its own EventBus tag, shows
 * a message and closes the view.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.home.contract.DeleteDeviceContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class DeleteDevicePresenter extends BasePresenter<DeleteDeviceContract.Model, DeleteDeviceContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DeleteDevicePresenter(DeleteDeviceContract.Model model, DeleteDeviceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After this call the injected fields are null. Do not call the request methods below once
        // the presenter is destroyed, because each of them passes mApplication to DataHelper.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page is sent as its decimal string with a fixed page size of "10", so page 2 becomes "2". No
     * range check is made on page.
     */
    public void rqDeviceList(int page) {
        mModel.rqDeviceList(DataHelper.getStringSF(mApplication, "token"), "10", "" + page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<DeviceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DeviceBean> deviceBeans) {

                        // The list goes to the view unchanged, whether empty or not.
                        mRootView.rqDeviceListSuccess(deviceBeans);

                    }
                });
    }

    public void rqDeviceDelete(String id) {

        // The id is logged before the request, so it appears in the log even if the deletion later
        // fails.
        Timber.e("Response>>>>删除id>>>" + id);
        mModel.rqDeleteDevice(DataHelper.getStringSF(mApplication, "token"),
                id)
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
                        // Posting "binding" happens before showMessage and killMyself, the same
                        // order the other two deletions use.
                        EventBus.getDefault().post(true, "binding");
                        mRootView.showMessage("移除成功");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Warning messages are paged like devices: a page size of "10" and the page number as a
     * string, so page 1 is sent as "1".
     */
    public void rqMsgList(int page) {
        mModel.rqDeviceWarringMsgList(DataHelper.getStringSF(mApplication, "token"), "10", "" + page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MessageBean> messageBeans) {

                        mRootView.rqMsgListSuccess(messageBeans);

                    }
                });
    }

    /**
     * Sends device_id to rqDeviceShare and hands the returned LoginBean list to
     * rqUserShareAccountSuccess unchanged.
     */
    public void rqUserShareAccount(String device_id) {
        mModel.rqDeviceShare(DataHelper.getStringSF(mApplication, "token"), device_id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LoginBean> loginBeans) {

                        mRootView.rqUserShareAccountSuccess(loginBeans);

                    }
                });
    }

    /**
     * Follows the same flow as rqDeviceDelete, but goes through rqMsgDelete and posts the
     * "warning_msg" tag on completion.
     */
    public void rqMsgDelete(String id) {
        Timber.e("Response>>>>删除id>>>" + id);
        mModel.rqMsgDelete(DataHelper.getStringSF(mApplication, "token"),
                id)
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
                        EventBus.getDefault().post(true, "warning_msg");
                        mRootView.showMessage("删除成功");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * userIds is passed unchanged after device_id. On success the delete_user tag is posted
     * before the view closes.
     */
    public void rqAccountDelete(String device_id, String userIds) {
        // Only the token, device_id and userIds reach the model. Nothing here checks that either
        // id string is non-empty.
        mModel.rqDeleteShareUser(DataHelper.getStringSF(mApplication, "token"),
                device_id,userIds)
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
                        EventBus.getDefault().post(true, "delete_user");
                        mRootView.showMessage("删除成功");
                        mRootView.killMyself();
                    }
                });

    }
}

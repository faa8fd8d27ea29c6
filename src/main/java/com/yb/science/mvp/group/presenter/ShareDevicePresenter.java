/*
 * Presenter for the share-device screen. It loads the accounts a device is shared with, and adds a
 * phone number to that list and then reloads it. Each request reads the saved token, passes
 * through RxUtils' scheduler and base-result transformers, and hands successes to the view.
 * Failures go to the injected error handler. The injected fields are cleared in onDestroy.
 */
package com.yb.science.mvp.group.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.NullBean;
import com.yb.science.widget.dialog.BaseDialog;
import com.yb.science.mvp.group.contract.ShareDeviceContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShareDevicePresenter extends BasePresenter<ShareDeviceContract.Model, ShareDeviceContract.View> {
    /**
     * Field injection happens after the constructor runs, so these fields are still null inside
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShareDevicePresenter(ShareDeviceContract.Model model, ShareDeviceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed presenter keeps no references to these
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void rqShareDevice(String deviceId) {
        // The token is read on every call, so a new login takes effect without rebuilding the
        // presenter.
        mModel.rqDeviceShare(DataHelper.getStringSF(mApplication, "token"), deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LoginBean> beans) {
                        mRootView.rqShareDeviceSuccess(beans);
                    }
                });
    }

    public void rqAddShareAccount(BaseDialog dialog, String deviceId, String phone) {
        // An empty or null phone stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号码");
            return;
        }
        mModel.rqAddDeviceShare(DataHelper.getStringSF(mApplication, "token"), deviceId, phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    // The reply carries no data, so the work happens in onComplete.
                    @Override
                    public void onNext(NullBean bean) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showMessage("添加成功");
                        dialog.dismiss();
                        // Fetches the updated share list so the new account appears on screen.
                        rqShareDevice(deviceId);
                    }
                });
    }
}

/*
 * Presenter for the device detail screen, with three independent loads: the device's info, its log
 * entries and its records. Each one reads the saved token and goes through RxUtils' scheduler and
 * base-result transformers. It then hands the parsed payload straight to the matching view
 * callback and leaves failures to the injected error handler. The calls share no state, so they
 * can run in any order or at the same time.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.DeviceLogBean;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.mvp.home.contract.DeviceDetailInfoContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceDetailInfoPresenter extends BasePresenter<DeviceDetailInfoContract.Model, DeviceDetailInfoContract.View> {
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
    public DeviceDetailInfoPresenter(DeviceDetailInfoContract.Model model, DeviceDetailInfoContract.View rootView) {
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

    /**
     * The same model request that DeviceInfoPresenter makes for its screen.
     */
    public void rqDeviceInfo(String deviceId) {
        mModel.rqDeviceInfo(DataHelper.getStringSF(mApplication, "token"), deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<DeviceDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceDetailBean bean) {
                        mRootView.rqDeviceInfoSuccess(bean);
                    }
                });
    }

    public void rqDeviceLog(String deviceId) {
        // The token is read on every call, so a new login takes effect without rebuilding the
        // presenter.
        mModel.rqDeviceLog(DataHelper.getStringSF(mApplication, "token"), deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<DeviceLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DeviceLogBean> beans) {
                        // Each entry holds only start and end times, both as strings.
                        mRootView.rqDeviceLogSuccess(beans);
                    }
                });
    }

    public void rqDeviceRecords(String deviceId) {
        // Like the other two loads, an error here leaves the view without this callback and does
        // not affect the other loads.
        mModel.rqDeviceRecords(DataHelper.getStringSF(mApplication, "token"), deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<DeviceRecordsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DeviceRecordsBean> beans) {
                        mRootView.rqDeviceRecordsSuccess(beans);
                    }
                });
    }
}

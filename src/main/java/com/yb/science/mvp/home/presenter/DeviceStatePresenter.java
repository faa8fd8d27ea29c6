/*
 * Presenter for the device state screen. It makes one request with the saved token that fetches
 * the device's picture and function list, and passes the parsed result to the view. Errors go to
 * the injected error handler.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceFunctionBean;
import com.yb.science.mvp.home.contract.DeviceStateContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceStatePresenter extends BasePresenter<DeviceStateContract.Model, DeviceStateContract.View> {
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
    public DeviceStatePresenter(DeviceStateContract.Model model, DeviceStateContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed presenter keeps no link to the
        // application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void rqDeviceFunction(String deviceId) {
        // The model call is rqGetDevice while the view callback is rqDeviceFunction; the payload
        // is a DeviceFunctionBean either way.
        mModel.rqGetDevice(DataHelper.getStringSF(mApplication, "token"), deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<DeviceFunctionBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceFunctionBean bean) {
                        mRootView.rqDeviceFunction(bean);
                    }
                });
    }
}

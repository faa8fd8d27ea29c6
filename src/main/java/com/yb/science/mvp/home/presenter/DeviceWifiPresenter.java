/*
 * Sends device-binding requests for the device Wi-Fi screen and reports success back to its view.
 * Each request reads the saved "token" from the app's preferences and passes through RxUtils'
 * scheduler and base-result transformers. It is subscribed with an ErrorHandleSubscriber, so
 * failures go to the injected RxErrorHandler. Both binding calls end in the same view callback,
 * rqWifiBindingDeviceSuccess, so the screen cannot tell them apart.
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
import com.yb.science.mvp.home.contract.DeviceWifiContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceWifiPresenter extends BasePresenter<DeviceWifiContract.Model, DeviceWifiContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DeviceWifiPresenter(DeviceWifiContract.Model model, DeviceWifiContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are then released, so the
        // presenter holds no application-wide objects once the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Binds the devices that answered provisioning; tags is their comma-joined MACs.
     */
    public void rqWifiBindingDevice(String tags) {
        mModel.rqWifiBindingDevice(DataHelper.getStringSF(mApplication, "token"), tags)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The response value is ignored; only a stream that completes without an error
                    // counts as success.
                    @Override
                    public void onNext(String msg) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reached only through onComplete and never on error, because an error
                        // ends the stream through onError instead.
                        mRootView.rqWifiBindingDeviceSuccess();
                    }
                });
    }

    /**
     * Binds one device by its 12-character number.
     */
    public void rqBindingDevice(String deviceTag) {
        mModel.rqBindingDevice(DataHelper.getStringSF(mApplication, "token"), deviceTag)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<DeviceDetailBean>(mErrorHandler) {
                    // The returned device details are not used here.
                    @Override
                    public void onNext(DeviceDetailBean bean) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // A single-device binding reports the same callback as the Wi-Fi batch
                        // binding.
                        mRootView.rqWifiBindingDeviceSuccess();
                    }
                });
    }
}

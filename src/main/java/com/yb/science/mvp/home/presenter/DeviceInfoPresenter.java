/*
 * Presenter for the device info screen, which loads the device's details and renames it. A rename
 * updates the given TextView and posts two EventBus events. These happen only after the request
 * completes without error, so a failed rename leaves the old name on screen.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import android.widget.TextView;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.NullBean;
import org.simple.eventbus.EventBus;
import com.yb.science.mvp.home.contract.DeviceInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceInfoPresenter extends BasePresenter<DeviceInfoContract.Model, DeviceInfoContract.View> {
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
    public DeviceInfoPresenter(DeviceInfoContract.Model model, DeviceInfoContract.View rootView) {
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

    public void rqDeviceInfo(String deviceId) {
        // The token is read on every call, so a new login takes effect without rebuilding the
        // presenter.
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

    /**
     * The new name shows at once and goes to the open device screen under "device_name"; the home
     * list reloads.
     */
    public void rqChangeDeviceName(String deviceId, String name, TextView tvName) {
        mModel.rqChangeDeviceName(DataHelper.getStringSF(mApplication, "token"), deviceId, name)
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
                        // The name passed in is shown, since the reply returns no name to use.
                        tvName.setText(name);
                        // Reaches only subscribers registered for a String with the tag
                        // "device_name".
                        EventBus.getDefault().post(name, "device_name");
                        EventBus.getDefault().post(true, "binding");
                        // Shown last, after both events have been posted.
                        mRootView.showMessage("修改成功");
                    }
                });
    }
}

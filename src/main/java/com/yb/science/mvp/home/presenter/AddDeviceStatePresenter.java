/*
 * Presenter for the add-device-state screen. It holds its model and view through BasePresenter and
 * receives four framework services by field injection. It defines no request methods, only
 * construction and teardown.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.yb.science.mvp.home.contract.AddDeviceStateContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddDeviceStatePresenter extends BasePresenter<AddDeviceStateContract.Model, AddDeviceStateContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddDeviceStatePresenter(AddDeviceStateContract.Model model, AddDeviceStateContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after super.onDestroy() drops the presenter's hold on
        // them. Anything that reads these fields afterwards sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

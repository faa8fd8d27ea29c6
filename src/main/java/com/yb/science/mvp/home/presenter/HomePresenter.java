/*
 * Loads the data of the home tab: the device counts and one page of the device list. Both requests
 * carry the saved "token" and pass through RxUtils' scheduler and base-result transformers. Each
 * result goes straight to the view. Errors go to the injected RxErrorHandler and produce no view
 * callback. The presenter is fragment-scoped and drops its injected references in onDestroy.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceBean;
import com.yb.science.mvp.home.contract.HomeContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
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

    /**
     * The counts of online, offline and switched-on devices.
     */
    public void rqDeviceNum() {
        // The fixed "1" is passed to the model as it stands.
        mModel.rqOffOnDevice(DataHelper.getStringSF(mApplication, "token"), "1")
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<DeviceBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceBean bean) {
                        // Each emitted bean is forwarded unchanged; the view decides how to show
                        // it.
                        mRootView.rqDeviceNumSuccess(bean);
                    }
                });
    }

    /**
     * The page number is sent as text after a fixed "10"; page 3, for example, goes out as "3".
     * The caller keeps the paging state, not this presenter.
     */
    public void rqDeviceList(int page) {
        mModel.rqDeviceList(DataHelper.getStringSF(mApplication, "token"), "10", "" + page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<DeviceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DeviceBean> beans) {
                        // An empty list is forwarded as well, so the view has to handle it.
                        mRootView.rqDeviceListSuccess(beans);
                    }
                });
    }
}

/*
 * Backs a screen that pages through the devices of one group and removes devices from that group.
 * Both requests send the stored "token" through the model and pass the result through the RxUtils
 * chain. After a removal completes, the presenter reloads page 1 of the same group and then tells
 * the view. The injected fields are cleared in onDestroy, so no request should start after that.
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
import com.yb.science.bean.GroupDeviceBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.GroupDeviceInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupDeviceInfoPresenter extends BasePresenter<GroupDeviceInfoContract.Model, GroupDeviceInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GroupDeviceInfoPresenter(GroupDeviceInfoContract.Model model, GroupDeviceInfoContract.View rootView) {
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
     * Requests one page of a group's devices with a fixed page size of "10". The page number is
     * sent as text, so page 3 becomes "3". A null or empty groupId returns at once with no request
     * and no view callback.
     */
    public void rqGroupList(String groupId,int page){
        if(TextUtils.isEmpty(groupId)){
            return;
        }
        mModel.rqGroupDeviceList( DataHelper.getStringSF(mApplication,"token"),groupId,"10",""+page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<GroupDeviceBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupDeviceBean s) {
                        mRootView.rqGroupList(s);
                    }
                });
    }



    public void rqRemoveGroupDevice(String groupId, String deviceId){
        // The model receives deviceId before groupId, the reverse of this method's parameters.
        mModel.rqDeleteGroupDevice( DataHelper.getStringSF(mApplication,"token"),deviceId,groupId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean s) {
                    }
                    // The steps run once, on completion, which follows with or without an item.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Page 1 is reloaded because removing a device shifts what every page
                        // holds. This reload is asynchronous, so rqRemoveGroupDeviceSuccess runs
                        // before the refreshed list arrives.
                        rqGroupList(groupId,1);
                        mRootView.rqRemoveGroupDeviceSuccess();
                    }
                });
    }
}

/*
 * Backs a screen that lists groups and adds a device to one. Each request reads the stored "token"
 * preference and passes it to the model. The result goes through RxUtils scheduling and
 * base-result handling, and the outcome is reported to the view. The error handler and application
 * context used by these chains arrive as injected fields after construction. onDestroy sets those
 * fields to null, so a request started afterwards would see them as null.
 */
package com.yb.science.mvp.group.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.AddGroupDeviceContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AddGroupDevicePresenter extends BasePresenter<AddGroupDeviceContract.Model, AddGroupDeviceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddGroupDevicePresenter(AddGroupDeviceContract.Model model, AddGroupDeviceContract.View rootView) {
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
     * Loads the group list for the current token and hands it to rqGroupDeviceSuccess. Failures go
     * to mErrorHandler, and this method makes no view call for them.
     */
    public void rqGroupDevice(){
        mModel.rqAddDeviceList( DataHelper.getStringSF(mApplication,"token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> s) {
                        mRootView.rqGroupDeviceSuccess(s);
                    }
                });
    }



    /**
     * The model receives deviceId before groupId, the reverse of this method's parameter order.
     * Success is judged by completion, so onNext ignores the empty body.
     */
    public void rqAddGroupDevice(String groupId,String deviceId){
        mModel.rqAddGroupDevice( DataHelper.getStringSF(mApplication,"token"),deviceId,groupId)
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
                        // The "add_group_device" event is posted before killMyself, so the event
                        // is already sent when this screen closes.
                        EventBus.getDefault().post(true,"add_group_device");
                        mRootView.killMyself();
                    }
                });
    }
}

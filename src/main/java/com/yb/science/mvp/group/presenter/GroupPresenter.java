/*
 * Backs a fragment that shows groups page by page and a device count, and that creates and removes
 * groups. Every request reads the stored "token" preference, calls the model, and runs the result
 * through RxUtils scheduling and base-result handling. Errors go to mErrorHandler with no view
 * call. Creating or removing a group ends by reloading page 1, so the list shows the change. The
 * injected fields are cleared in onDestroy, so requests must not start after that.
 */
package com.yb.science.mvp.group.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.GroupContract;
import com.yb.science.widget.dialog.BaseDialog;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class GroupPresenter extends BasePresenter<GroupContract.Model, GroupContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GroupPresenter(GroupContract.Model model, GroupContract.View rootView) {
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
     * Asks for one page of groups with a fixed page size of "10". The page number is sent as text,
     * so page 2 becomes "2". Results replace or extend the view's list through rqGroupListSuccess,
     * as the view decides.
     */
    public void rqGroupList(int page){
        mModel.rqGroupList( DataHelper.getStringSF(mApplication,"token"),"10",""+page)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> s) {
                        mRootView.rqGroupListSuccess(s);
                    }
                });
    }

    /**
     * Fetches device counts and passes the DeviceBean straight to rqDeviceNumSuccess. The "2"
     * argument is sent unchanged.
     */
    public void rqDeviceNum(){
        mModel.rqOffOnDevice( DataHelper.getStringSF(mApplication,"token"),"2")
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<DeviceBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceBean s) {
                        mRootView.rqDeviceNumSuccess(s);
                    }
                });
    }



    /**
     * The dialog is held by the subscriber and dismissed only when the call completes, so it stays
     * open if the call fails. groupName and groupId are passed through without any checks.
     */
    public void rqAddDeviceGroup(BaseDialog dialog, String groupName,String groupId){
        // The model takes groupId before groupName, the reverse of this method's parameter order.
        mModel.rqAddDeviceGroup( DataHelper.getStringSF(mApplication,"token"),groupId,groupName)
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
                        // A fixed success message is shown before the dialog is closed and the
                        // list is reloaded.
                        mRootView.showMessage("添加成功");
                        dialog.dismiss();
                        // The reload always goes back to page 1, which drops any later pages the
                        // view had loaded.
                        rqGroupList(1);
                    }
                });
    }

    /**
     * Removes the group with the given id; this method asks for no confirmation, so any prompt
     * must come before it is called.
     */
    public void rqRemoveGroup(String groupId){
        mModel.rqRemoveGroup( DataHelper.getStringSF(mApplication,"token"),groupId)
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
                        mRootView.showMessage("移除成功");
                        // The list is reloaded from page 1 after the message, so the removed group
                        // disappears once the new page arrives.
                        rqGroupList(1);
                    }
                });
    }
}

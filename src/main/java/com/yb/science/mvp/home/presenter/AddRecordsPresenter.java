/*
 * Sends maintenance records and fault feedback with attached pictures. requestUploadImages uploads
 * the picked files first and joins the returned picture addresses into one comma-separated string.
 * It then calls rqFeedBack or rqAddMaintain depending on the type argument, so the second request
 * starts only when the upload delivers its list. Each request reads the stored "token", runs
 * through RxUtils.applySchedulers and then RxUtils.handleBaseResult, and reports errors to
 * mErrorHandler. On completion, both record requests show a message and close the view.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.utils.RequestParamUtils;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.home.contract.AddRecordsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class AddRecordsPresenter extends BasePresenter<AddRecordsContract.Model, AddRecordsContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddRecordsPresenter(AddRecordsContract.Model model, AddRecordsContract.View rootView) {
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
     * phone is used only on the feedback branch and time only on the maintenance branch; the other
     * value is ignored.
     */
    public void requestUploadImages(List<String> path, String inputContent, String phone, String deviceId, String type, String time) {
        List<File> files = new ArrayList<>();
        files.clear();
        // Builds one File per path, in list order, without checking that the file exists.
        for (int i = 0; i < path.size(); i++) {
            files.add(new File(path.get(i)));
        }
        // The log reads files.get(0), so path must hold at least one entry. An empty list throws
        // IndexOutOfBoundsException here, before any upload starts.
        Timber.e("file_num>>" + files.size() + ">>>>" + files.get(0).getName());
        mModel.rqSubmitPicList(DataHelper.getStringSF(mApplication, "token"), RequestParamUtils.buildFormRequestBody(files))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // For a reply of ["a.jpg", "b.jpg"], imgUrl becomes "a.jpg,b.jpg". An
                        // empty reply gives "" and the chosen request still runs.
                        String imgUrl = TextUtils.join(",", list);
                        // TextUtils.equals is null-safe, so a null type compares unequal and falls
                        // to the maintenance branch. Only an exact match on "故障反馈" sends feedback.
                        if (TextUtils.equals(type, "故障反馈")) {
                            rqFeedBack(imgUrl, inputContent, phone, deviceId);
                        } else {
                            rqAddMaintain(imgUrl, inputContent, time, deviceId);
                        }
                    }
                });

    }

    public void rqFeedBack(String imgUrl, String inputContent, String phone, String deviceId) {

        // The model takes its arguments in a different order from this method's parameters: token,
        // deviceId, phone, imgUrl, inputContent.
        mModel.rqFeedBack(DataHelper.getStringSF(mApplication, "token"),
                deviceId, phone, imgUrl, inputContent)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                    }

                    // The steps run once, on completion, which follows with or without an item.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showMessage("感谢反馈");
                        mRootView.killMyself();
                    }
                });
    }


    public void rqAddMaintain(String imgUrl, String inputContent, String time, String deviceId) {

        // The argument order here is token, deviceId, time, inputContent, imgUrl, which again
        // differs from this method's parameter order.
        mModel.rqAddMaintain(DataHelper.getStringSF(mApplication, "token"),
                deviceId, time, inputContent, imgUrl)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                    }

                    // The steps run once, on completion, which follows with or without an item.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showMessage("添加成功");
                        mRootView.killMyself();
                        // The add_main_tain tag is posted after showMessage and killMyself have
                        // been called, not before them.
                        EventBus.getDefault().post(true, "add_main_tain");
                    }
                });
    }

}

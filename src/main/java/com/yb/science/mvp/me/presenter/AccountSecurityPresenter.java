/*
 * Handles account edits from the profile screen: avatar upload and change, nickname change, and
 * the message push setting. Each request sends the stored login token with its payload through the
 * model, applies RxUtils scheduling and result checking, and reports errors through the injected
 * RxErrorHandler. The avatar path takes two requests: the file upload returns URLs, and only then
 * is the first URL sent as the new portrait. Successful edits post the new value on the default
 * EventBus under a tag and update the passed-in view directly. The push setting is saved locally
 * only after the server accepts it.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.MyApplication;
import com.yb.science.app.utils.RequestParamUtils;
import com.yb.science.app.utils.RxUtils;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.NullBean;
import com.yb.science.bean.RegisterJsonBean;
import com.yb.science.mvp.me.contract.AccountSecurityContract;
import com.yb.science.widget.OptingView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccountSecurityPresenter(AccountSecurityContract.Model model, AccountSecurityContract.View rootView) {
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
     * 上传头像
     */
    public void requestUploadAvatar(String path, ImageView ivHead) {
        // A one-element list is built because the form body helper takes a list of files; the path
        // is not checked here.
        List<File> files = new ArrayList<>();
        files.clear();
        files.add(new File(path));
        // Logs the count, which is 1, and the file name at error level through Timber.
        Timber.e("file_num>>" + files.size() + ">>>>" + files.get(0).getName());
        mModel.rqSubmitPicList(DataHelper.getStringSF(mApplication, "token"), RequestParamUtils.buildFormRequestBody(files)).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication)).subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
            @Override
            public void onNext(List<String> urls) {
                // Only the first returned URL is used, matching the single file sent; an empty
                // list would make get(0) throw.
                rqChangePic(urls.get(0), ivHead);//修改头像
            }
        });
    }

    /**
     * 修改头像
     */
    private void rqChangePic(final String url, final ImageView ivHead) {
        // Only the portrait is set; Gson omits null fields by default, so fields left null are not
        // sent.
        RegisterJsonBean registerJsonBean = new RegisterJsonBean();
        registerJsonBean.setPortrait(url);
        String json = new Gson().toJson(registerJsonBean);
        // Sent as a UTF-8 JSON body, the same shape rqChangeName uses.
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.rqUpdateUserInfo(DataHelper.getStringSF(mApplication, "token"), bodyJson).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication)).subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
            @Override
            public void onNext(LoginBean data) {
            }

            // The success steps run once, on completion, which follows with or without an item.
            @Override
            public void onComplete() {
                super.onComplete();
                // Subscribers registered for the "pic" tag receive the new URL before the toast
                // and the circular image load.
                EventBus.getDefault().post(url, "pic");
                ArmsUtils.makeText(mApplication, "修改成功");
                MyApplication.loadCircleImg(url, ivHead);
            }
        });
    }

    /**
     * 修改昵称
     *
     * @param content
     */
    public void rqChangeName(String content, OptingView ovChangeName) {
        // Same update request as rqChangePic, but only the nickname is set, so both edits go
        // through rqUpdateUserInfo.
        RegisterJsonBean registerJsonBean = new RegisterJsonBean();
        registerJsonBean.setNickName(content);
        String json = new Gson().toJson(registerJsonBean);
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.rqUpdateUserInfo(DataHelper.getStringSF(mApplication, "token"), bodyJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                    }

                    // The success steps run once, on completion, which follows with or without an
                    // item.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The tag "chane_name" must be matched character for character by
                        // subscribers to receive the new name.
                        EventBus.getDefault().post(content, "chane_name");
                        ArmsUtils.makeText(mApplication, "修改成功");
                        // The row is updated from the local content, not from the response, which
                        // onNext ignores.
                        ovChangeName.setRightText(content);
                    }
                });
    }

    /***
     * 消息设置
     * @param warning
     */
    public void rqMsgSet(int warning){
        // The value is sent as a decimal string; for example, 1 becomes "1".
        mModel.rqMsgSet(DataHelper.getStringSF(mApplication, "token"),warning+"")
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The value is stored under "warning" only on completion, so a failed
                        // request leaves the previously saved value in place.
                        DataHelper.setIntergerSF(mApplication,"warning",warning);
                        Timber.e("消息推送设置>>>>"+warning);
                    }
                });
    }
}

/*
 * Provides three account requests behind AccountSecurityContract.Model. Updating user info and
 * submitting a picture list each take an OkHttp RequestBody that the caller has already built;
 * setting the message preference takes a plain string. Each call looks up BaseService through the
 * repository manager and hands back the Observable untouched, leaving subscribing and failures to
 * the caller.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.me.contract.AccountSecurityContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccountSecurityModel extends BaseModel implements AccountSecurityContract.Model {
    /**
     * Filled in after the constructor returns, as is mApplication.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public  AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the field-injected Gson and Application after BaseModel's own cleanup, so any later
     * read of either sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards token and requestBody unchanged to BaseService.rqUpdateUserInfo.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> rqUpdateUserInfo(String token, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqUpdateUserInfo(token,requestBody);
    }

    /**
     * The caller's body goes out unmodified; the reply is expected as a list of strings wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<String>>> rqSubmitPicList(String token, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqSubmitPicList(token,requestBody);
    }

    /**
     * The warning setting travels as a string argument rather than in a request body, and the
     * response carries only NullBean.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqMsgSet(String token, String warning) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqMsgSet(token,warning);
    }
}

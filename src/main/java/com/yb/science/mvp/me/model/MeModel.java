/*
 * Fragment-scoped model with one request. rqUserInfo gets the BaseService Retrofit interface from
 * the repository manager and returns that service's user-info Observable unchanged. Gson and
 * Application are set by field injection after the constructor runs, and are nulled again in
 * onDestroy.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.me.contract.MeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MeModel extends BaseModel implements MeContract.Model {

    @Inject
    Gson     mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared; once onDestroy returns, any code
        // that reads mGson or mApplication gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> rqUserInfo(String token) {
        // The token is forwarded with no null or empty check.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqUserInfo(token);
    }
}

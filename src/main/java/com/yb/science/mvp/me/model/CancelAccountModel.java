/*
 * Provides the account deletion request behind CancelAccountContract.Model, resolving BaseService
 * from the repository manager each time the request is made. Gson and Application are injected
 * into fields after construction and released in onDestroy.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.me.contract.CancelAccountContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Holds one network call: deleting the account identified only by token.
 */
@ActivityScope
public class CancelAccountModel extends BaseModel implements CancelAccountContract.Model {
    /**
     * Injected only after the constructor returns, so this field and mApplication cannot be used
     * during construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CancelAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards token unchanged to BaseService and returns that Observable.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqDeleteUserAccount(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqDeleteUserAccount(token);
    }
}

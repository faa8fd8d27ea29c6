/*
 * Provides the maintenance detail lookup behind DeleteMsgContract.Model, passing each request
 * straight to BaseService and returning the Observable for the caller to subscribe to. Gson and
 * Application are field-injected and released in onDestroy.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.mvp.me.contract.DeleteMsgContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One instance per activity-scoped component. Its single call forwards token and maintainId to
 * BaseService.rqMaintainDetail.
 */
@ActivityScope
public class DeleteMsgModel extends BaseModel implements DeleteMsgContract.Model {
    /**
     * Set after construction, as is mApplication, so neither can be used inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeleteMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected references after BaseModel's teardown; any use after destroy sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DeviceRecordsBean>> rqMaintainDetail(String token, String maintainId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqMaintainDetail(token,maintainId);
    }
}

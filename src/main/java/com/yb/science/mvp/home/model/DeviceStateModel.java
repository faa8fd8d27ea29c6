/*
 * Fetches one device's function data for an activity-scoped screen. rqGetDevice obtains the
 * BaseService Retrofit interface from the repository manager and returns its Observable to the
 * caller. Gson and Application arrive by field injection after the constructor has run, and
 * onDestroy clears them again.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.DeviceFunctionBean;
import com.yb.science.mvp.home.contract.DeviceStateContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeviceStateModel extends BaseModel implements DeviceStateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceStateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base model's teardown runs first. After these lines both injected fields are null,
        // so no code may use them once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * token and deviceId are passed on unchanged. This model adds no checks or caching of its own.
     */
    @Override
    public Observable<BaseResponse<DeviceFunctionBean>> rqGetDevice(String token, String deviceId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqGetDevice(token, deviceId);
    }
}

/*
 * Sends device-binding requests for an activity-scoped screen. Both methods take the BaseService
 * Retrofit interface from the repository manager and hand back its Observable unchanged, leaving
 * subscription and threading to the caller. Gson and Application are injected into fields after
 * construction and set to null in onDestroy.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.mvp.home.contract.DeviceWifiContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeviceWifiModel extends BaseModel implements DeviceWifiContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceWifiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Takes the same token and deviceTag as rqBindingDevice but yields only a String payload.
     * rqBindingDevice returns a DeviceDetailBean instead.
     */
    @Override
    public Observable<BaseResponse<String>> rqWifiBindingDevice(String token, String deviceTag) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqWifiBindingDevice(token, deviceTag);
    }

    @Override
    public Observable<BaseResponse<DeviceDetailBean>> rqBindingDevice(String token, String deviceTag) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqBindingDevice(token, deviceTag);
    }
}

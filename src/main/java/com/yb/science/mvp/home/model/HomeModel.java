/*
 * Issues the device requests behind a fragment-scoped home screen. rqOffOnDevice and rqDeviceList
 * each obtain the BaseService Retrofit interface from the repository manager and return its
 * Observable without transforming the response. Gson and Application are set by field injection
 * after the constructor runs and are nulled in onDestroy. Unlike the device models, it is bound to
 * a fragment scope rather than an activity scope.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.DeviceBean;
import com.yb.science.mvp.home.contract.HomeContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both injected references are dropped. After this they read as
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<DeviceBean>> rqOffOnDevice(String token, String type) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqOffOnDevice(token, type);
    }

    /**
     * limit and page are strings and are passed on as given. Any number formatting or range
     * check is left to the caller.
     */
    @Override
    public Observable<BaseResponse<List<DeviceBean>>> rqDeviceList(String token, String limit, String page) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqDeviceList(token, limit, page);
    }
}

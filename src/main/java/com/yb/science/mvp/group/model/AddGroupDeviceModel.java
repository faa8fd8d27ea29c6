/*
 * Turns group-device requests into network calls. Each request method gets the BaseService
 * Retrofit interface from the injected repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling are left to the caller. The Gson and Application
 * fields are set after construction and cleared in onDestroy, so they hold values only between
 * injection and destruction.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.AddGroupDeviceContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ActivityScope ties one instance to the lifetime of the activity component that provides it.
 */
@ActivityScope
public class AddGroupDeviceModel extends BaseModel implements AddGroupDeviceContract.Model
{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddGroupDeviceModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {

        // The parent's onDestroy runs first. The two injected references are then set to null, so
        // this model stops holding the Application or Gson, and any later read of these fields
        // sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<GroupBean>>> rqAddDeviceList(String token)
    {
        // token is not checked here, so a null or empty token reaches BaseService as it is.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqAddDeviceList(token);
    }

    @Override
    public Observable<BaseResponse<NullBean>> rqAddGroupDevice(String token, String deviceId, String groupId)
    {
        // The three ids are forwarded unchecked. The response body is typed only as NullBean, so
        // no data beyond the BaseResponse wrapper is typed here.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqAddGroupDevice(token, deviceId, groupId);
    }
}

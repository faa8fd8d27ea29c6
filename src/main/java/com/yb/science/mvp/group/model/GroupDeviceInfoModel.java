/*
 * Forwards group-device listing and removal requests to the BaseService Retrofit interface taken
 * from the repository manager. Each Observable is returned untouched for the caller to subscribe
 * to. Gson and Application arrive by field injection after the constructor runs and are nulled in
 * onDestroy, so code that reads them after destruction gets null.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.GroupDeviceBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.GroupDeviceInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ActivityScope binds one instance to the activity component that supplies it.
 */
@ActivityScope
public class GroupDeviceInfoModel extends BaseModel implements GroupDeviceInfoContract.Model
{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupDeviceInfoModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
        // The parent's teardown runs first, then the fields are dropped so this model no longer
        // references the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GroupDeviceBean>> rqGroupDeviceList(String token, String groupId, String limit, String page)
    {
        // limit and page travel as strings and are not parsed or range-checked here. The
        // result is a single GroupDeviceBean, not a list.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqGroupDeviceList(token, groupId, limit, page);
    }

    @Override
    public Observable<BaseResponse<NullBean>> rqDeleteGroupDevice(String token, String deviceId, String groupId)
    {
        // Parameters keep the order token, deviceId, groupId, the same order the service method
        // takes. Both ids are plain strings, so swapping them would compile and silently target
        // the wrong record.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqDeleteGroupDevice(token, deviceId, groupId);
    }

}

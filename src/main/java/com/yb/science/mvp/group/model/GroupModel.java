/*
 * Maps group creation, group listing, group removal and a device on/off request onto BaseService
 * methods taken from the repository manager. Every method returns the service's Observable without
 * transforming it, so no request runs until the caller subscribes. Gson and Application are
 * injected after construction and released in onDestroy.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.GroupContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * FragmentScope binds one instance to a fragment component, unlike the activity-scoped models in
 * this package.
 */
@FragmentScope
public class GroupModel extends BaseModel implements GroupContract.Model
{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
        // After the base cleanup, nulling the fields releases the Application reference held by
        // this fragment-scoped model.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NullBean>> rqAddDeviceGroup(String token, String groupId, String groupName)
    {
        // Group id and name are forwarded unchecked, including null or empty values.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqAddDeviceGroup(token, groupId, groupName);
    }

    @Override
    public Observable<BaseResponse<List<GroupBean>>> rqGroupList(String token, String limit, String page)
    {
        // limit and page are strings and are passed through without parsing. The result is a plain
        // list of GroupBean, so any paging arithmetic belongs to the caller.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqGroupList(token, limit, page);
    }

    @Override
    public Observable<BaseResponse<NullBean>> rqRemoveGroup(String token, String groupId)
    {
        // Only the group id identifies what is removed, and no device ids are sent.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqRemoveGroup(token, groupId);
    }

    @Override
    public Observable<BaseResponse<DeviceBean>> rqOffOnDevice(String token, String type)
    {
        // No on/off state is passed in, only token and type.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqOffOnDevice(token, type);
    }
}

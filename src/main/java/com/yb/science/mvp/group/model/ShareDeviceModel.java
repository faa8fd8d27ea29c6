/*
 * Forwards two device-sharing requests to BaseService, taken from the repository manager. One
 * request fetches a list of LoginBean for a device id. The other sends a device id together with a
 * phone string. Both Observables are returned as they are, and Gson and Application come from
 * field injection and are nulled in onDestroy.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.group.contract.ShareDeviceContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ActivityScope gives one instance per activity component.
 */
@ActivityScope
public class ShareDeviceModel extends BaseModel implements ShareDeviceContract.Model
{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareDeviceModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<LoginBean>>> rqDeviceShare(String token, String deviceId)
    {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqDeviceShare(token, deviceId);
    }

    @Override
    public Observable<BaseResponse<NullBean>> rqAddDeviceShare(String token, String deviceId, String phone)
    {
        // The phone string is not validated or normalized here, so it reaches the service in
        // whatever format the caller passes.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqAddDeviceShare(token, deviceId, phone);
    }
}

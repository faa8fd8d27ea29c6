/*
 * Model for the device detail screen that forwards three lookups keyed by token and device ID: the
 * device log, the device records and the device details. Each method obtains BaseService from the
 * repository manager and returns its Observable as is, leaving threads and response checks to the
 * caller.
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
import com.yb.science.bean.DeviceLogBean;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.mvp.home.contract.DeviceDetailInfoContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DeviceDetailInfoModel extends BaseModel implements DeviceDetailInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceDetailInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns log entries as a list of DeviceLogBean. An empty list inside the BaseResponse is
     * passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<List<DeviceLogBean>>> rqDeviceLog(String token, String deviceID) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceLog(token,deviceID);
    }

    @Override
    public Observable<BaseResponse<List<DeviceRecordsBean>>> rqDeviceRecords(String token, String deviceID) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceRecords(token, deviceID);
    }

    /**
     * Makes the same call as DeviceInfoModel.rqDeviceInfo and is answered with one
     * DeviceDetailBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<DeviceDetailBean>> rqDeviceInfo(String token, String deviceID) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceInfo(token, deviceID);
    }
}

/*
 * Model for the device info screen that makes two requests to BaseService: reading a device's
 * details and renaming the device. Both fetch the Retrofit service from the repository manager and
 * return its Observable unchanged, so the caller subscribes and checks the BaseResponse.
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
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.home.contract.DeviceInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeviceInfoModel extends BaseModel implements DeviceInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs before the two injected fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns one DeviceDetailBean for the given device. DeviceDetailInfoModel also offers the
     * same request.
     */
    @Override
    public Observable<BaseResponse<DeviceDetailBean>> rqDeviceInfo(String token, String deviceID) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceInfo(token, deviceID);
    }

    /**
     * deviceId and deviceName are both Strings, so their order must match BaseService.rqChangeDeviceName. A
     * swap would compile and rename the wrong way.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqChangeDeviceName(String token, String deviceId, String deviceName) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqChangeDeviceName(token, deviceId, deviceName);
    }
}

/*
 * Declares a lookup of a device by deviceId and a rename call for the same device. Only the lookup
 * has a view callback, and that callback receives the DeviceDetailBean.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeviceInfoContract {
    interface View extends IView {
        void rqDeviceInfoSuccess(DeviceDetailBean deviceDetail);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DeviceDetailBean>> rqDeviceInfo(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId);

        /**
         * Returns only a NullBean response, so a rename gives the view no device data back.
         */
        Observable<BaseResponse<NullBean>> rqChangeDeviceName(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId, @Query("deviceName") String deviceName);
    }
}

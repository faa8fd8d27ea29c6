/*
 * Declares a single model call that fetches a device's function data by deviceId, and a view with
 * two callbacks.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.DeviceFunctionBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeviceStateContract {
    interface View extends IView {
        /**
         * No method in this Model returns a DeviceDetailBean; only rqDeviceFunction matches
         * rqGetDevice's result type.
         */
        void rqDeviceDetailSuccess(DeviceDetailBean deviceDetail);

        void rqDeviceFunction(DeviceFunctionBean device);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DeviceFunctionBean>> rqGetDevice(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId);
    }
}

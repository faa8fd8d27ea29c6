/*
 * Declares two binding calls keyed by deviceTag, one returning device details and one returning a
 * string. A single view callback with no arguments reports a successful binding.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeviceWifiContract {
    interface View extends IView {
        //绑定成功
        void rqWifiBindingDeviceSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<DeviceDetailBean>> rqBindingDevice(@Header("Authorization") String Authorization, @Query("deviceTag") String deviceTag);

        /**
         * Yields a plain String payload rather than the DeviceDetailBean returned by
         * rqBindingDevice.
         */
        Observable<BaseResponse<String>> rqWifiBindingDevice(@Header("Authorization") String Authorization, @Query("deviceTag") String deviceTag);

    }
}

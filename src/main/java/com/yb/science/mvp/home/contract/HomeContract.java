/*
 * Declares a paged query for the device list and a second query selected by a type value. The view
 * receives the list through rqDeviceListSuccess. rqOffOnDevice returns a single DeviceBean, which
 * is the type that rqDeviceNumSuccess accepts.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HomeContract {
    interface View extends IView {
        //更新设备统计
        void rqDeviceNumSuccess(DeviceBean device);

        void rqDeviceListSuccess(List<DeviceBean> deviceList);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<DeviceBean>>> rqDeviceList(@Header("Authorization") String Authorization, @Query("limit") String limit, @Query("page") String page);

        /**
         * The type value is sent as a string query parameter, and the response carries one
         * DeviceBean rather than a list.
         */
        Observable<BaseResponse<DeviceBean>> rqOffOnDevice(@Header("Authorization") String Authorization, @Query("type") String type);
    }
}

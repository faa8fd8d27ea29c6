/*
 * Declares three parallel lookups for one device: its detail, its log entries and its records.
 * Each lookup is keyed by deviceId, with the Authorization value first. Each model method's result
 * type matches the argument of one view callback: rqDeviceInfo pairs with rqDeviceInfoSuccess,
 * rqDeviceLog with rqDeviceLogSuccess, and rqDeviceRecords with rqDeviceRecordsSuccess.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.DeviceLogBean;
import com.yb.science.bean.DeviceRecordsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeviceDetailInfoContract {
    interface View extends IView {
        void rqDeviceInfoSuccess(DeviceDetailBean deviceDetail);

        void rqDeviceLogSuccess(List<DeviceLogBean> deviceLogList);

        void rqDeviceRecordsSuccess(List<DeviceRecordsBean> recordsList);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DeviceDetailBean>> rqDeviceInfo(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId);

        Observable<BaseResponse<List<DeviceLogBean>>> rqDeviceLog(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId);

        Observable<BaseResponse<List<DeviceRecordsBean>>> rqDeviceRecords(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId);
    }
}

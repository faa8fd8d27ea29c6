/*
 * Groups the calls for managing devices, the accounts a device is shared with, and warning
 * messages, with a list query and a delete call for each. The three list queries in the model
 * yield lists of DeviceBean, LoginBean and MessageBean. These match the three view callbacks:
 * rqDeviceList feeds rqDeviceListSuccess, rqDeviceShare feeds rqUserShareAccountSuccess, and
 * rqDeviceWarringMsgList feeds rqMsgListSuccess. The three delete calls return a NullBean response
 * and have no matching view callback. Every model call takes the Authorization value first.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeleteDeviceContract {
    interface View extends IView {

        void rqDeviceListSuccess(List<DeviceBean> deviceList);

        void rqUserShareAccountSuccess(List<LoginBean> loginList);

        void rqMsgListSuccess(List<MessageBean> list);
    }

    interface Model extends IModel {
        /**
         * Identifies the device by deviceTag, while the share and message calls key a device by
         * deviceId.
         */
        Observable<BaseResponse<NullBean>> rqDeleteDevice(@Header("Authorization") String Authorization, @Query("deviceTag") String deviceTag);

        /*查询设备列表*/
        Observable<BaseResponse<List<DeviceBean>>> rqDeviceList(@Header("Authorization") String Authorization, @Query("limit") String limit, @Query("page") String page);

        /*查询设备分享账户列表*/
        Observable<BaseResponse<List<LoginBean>>> rqDeviceShare(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId);


        /*删除分享账号*/
        Observable<BaseResponse<NullBean>> rqDeleteShareUser(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId, @Query("userId") String userId);

        /*查询消息列表*/
        Observable<BaseResponse<List<MessageBean>>> rqDeviceWarringMsgList(@Header("Authorization") String Authorization, @Query("limit") String limit, @Query("page") String page);

        /*删除消息*/
        Observable<BaseResponse<NullBean>> rqMsgDelete(@Header("Authorization") String Authorization, @Query("warringId") String warringId);
    }
}

/*
 * Defines the contract for a single group's devices. The model pages through the devices of one
 * groupId and deletes a device from that group. The view receives the loaded GroupDeviceBean, plus
 * a no-argument notice after a removal.
 */
package com.yb.science.mvp.group.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.GroupDeviceBean;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GroupDeviceInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Despite its request-style name, this is the view callback that receives the loaded
         * GroupDeviceBean.
         */
        void rqGroupList(GroupDeviceBean beans);

        void rqRemoveGroupDeviceSuccess();

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<GroupDeviceBean>> rqGroupDeviceList(
                @Header("Authorization") String authentication,
                @Query("groupId") String groupId,
                @Query("limit") String limit,
                @Query("page") String page);

        /**
         * Takes deviceId before groupId; since both are Strings, swapping them compiles but sends
         * the wrong values.
         */
        Observable<BaseResponse<NullBean>> rqDeleteGroupDevice(
                @Header("Authorization") String authentication,
                @Query("deviceId") String deviceId,
                @Query("groupId") String groupId);
    }
}

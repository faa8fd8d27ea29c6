/*
 * Defines the group screen's view callbacks and model requests. The model covers a paged group
 * list, a DeviceBean requested by a type value, removing a group by groupId, and a request
 * carrying groupId and groupName. Each request returns an RxJava Observable of BaseResponse, and
 * the view gets either the unwrapped list or the DeviceBean.
 */
package com.yb.science.mvp.group.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GroupContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void rqGroupListSuccess(List<GroupBean> beans);

        void rqDeviceNumSuccess(DeviceBean deviceBean);

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * limit and page are Strings, so paging values are passed as text and are not
         * range-checked here.
         */
        Observable<BaseResponse<List<GroupBean>>> rqGroupList(
                @Header("Authorization") String authentication,
                @Query("limit") String limit,
                @Query("page") String page);

        /**
         * Its DeviceBean payload is the type that rqDeviceNumSuccess on the view accepts.
         */
        Observable<BaseResponse<DeviceBean>> rqOffOnDevice(
                @Header("Authorization") String authentication,
                @Query("type") String type);

        Observable<BaseResponse<NullBean>> rqRemoveGroup(
                @Header("Authorization") String authentication,
                @Query("groupId") String groupId);

        /**
         * Both identifiers are Strings, so only the caller can keep groupId and groupName in the
         * right order.
         */
        Observable<BaseResponse<NullBean>> rqAddDeviceGroup(
                @Header("Authorization") String authentication,
                @Query("groupId") String groupId,
                @Query("groupName") String groupName);
    }
}

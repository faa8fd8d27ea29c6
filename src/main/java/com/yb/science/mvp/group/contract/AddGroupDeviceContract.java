/*
 * Defines what the add-to-group screen's view and model must provide. The model fetches a list of
 * GroupBean and sends a deviceId and groupId pair, each returned as an RxJava Observable wrapping
 * a BaseResponse. The view receives the unwrapped list.
 */
package com.yb.science.mvp.group.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AddGroupDeviceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the same List<GroupBean> type that rqAddDeviceList emits inside its BaseResponse.
         */
        void rqGroupDeviceSuccess(List<GroupBean> beans);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<GroupBean>>> rqAddDeviceList(
                @Header("Authorization") String authentication);

        /**
         * Since NullBean has no members, only the BaseResponse wrapper carries information;
         * deviceId comes before groupId, and swapping the two Strings still compiles.
         */
        Observable<BaseResponse<NullBean>> rqAddGroupDevice(
                @Header("Authorization") String authentication,
                @Query("deviceId") String deviceId,
                @Query("groupId") String groupId);
    }
}

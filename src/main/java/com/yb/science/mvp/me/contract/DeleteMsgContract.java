/*
 * Fetches one maintenance record by id: the Model's rqMaintainDetail sends the Authorization
 * header value and a maintainId query value and emits a BaseResponse of DeviceRecordsBean, the
 * same bean type the View's rqMaintainDetailSuccess accepts.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.DeviceRecordsBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface DeleteMsgContract {

    interface View extends IView {
        void rqMaintainDetailSuccess(DeviceRecordsBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DeviceRecordsBean>> rqMaintainDetail(@Header("Authorization")String Authorization, @Query("maintainId")String maintainId);
    }
}

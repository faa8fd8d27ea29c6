/*
 * Serves two paged message lists: both Model requests take an Authorization header value plus
 * limit and page as strings and emit a BaseResponse of a MessageBean list. The View has one
 * callback, rqMessageListSuccess, whose parameter type fits either request's payload.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface MessageContract {

    interface View extends IView {
        void rqMessageListSuccess(List<MessageBean> beans);
    }

    interface Model extends IModel {

        /**
         * limit and page are Strings, so numeric paging values must be converted by the caller
         * before this call.
         */
        Observable<BaseResponse<List<MessageBean>>> rqMessageList(@Header("Authorization")String Authorization,
                                                                  @Query("limit")String limit,
                                                                  @Query("page")String page);

        //物联设备报警消息列表
        Observable<BaseResponse<List<MessageBean>>> rqDeviceWarringMsgList(@Header("Authorization")String Authorization,
                                                                           @Query("limit")String limit,
                                                                           @Query("page")String page);

    }
}

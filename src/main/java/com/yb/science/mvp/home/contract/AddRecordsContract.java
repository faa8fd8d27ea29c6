/*
 * Declares the view and model roles for a screen that submits device feedback and maintenance
 * records. The view adds nothing to the base interface. The model offers three calls, each
 * returning an Observable that wraps a BaseResponse, with the Authorization value always passed
 * first.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AddRecordsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse<NullBean>> rqFeedBack(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId, @Query("phone") String phone, @Query("feedImg") String feedImg, @Query("faultCause") String faultCause);

        Observable<BaseResponse<NullBean>> rqAddMaintain(@Header("Authorization") String Authorization, @Query("deviceId") String deviceId, @Query("duration") String duration, @Query("faultCause") String faultCause, @Query("maintainImg") String maintainImg);

        /**
         * Unlike the other two calls, this takes a whole RequestBody rather than query values, and
         * it yields a list of strings.
         */
        Observable<BaseResponse<List<String>>> rqSubmitPicList(@Header("Authorization") String Authorization, @Body RequestBody body);
    }
}

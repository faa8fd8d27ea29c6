/*
 * Declares the register screen's contracts. The model offers the code request, registration,
 * password reset and user-info update as Observables of BaseResponse; the last three take a
 * prebuilt RequestBody, and the update also takes an Authorization header value. The view only
 * learns that a code request succeeded.
 */
package com.yb.science.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RegisterContract {

  interface View extends IView {

    void requestCodeSuccess(String msg);


  }

  interface Model extends IModel {

    Observable<BaseResponse<String>> requestCode(@Query("phone") String phone, @Query("type") String type);

    Observable<BaseResponse<String>> rqRegister(@Body RequestBody params);

    Observable<BaseResponse<LoginBean>> rqForgetPwd(@Body RequestBody params);

    Observable<BaseResponse<LoginBean>> rqUpdateUserInfo(@Header("Authorization") String Authorization, @Body RequestBody params);
  }
}

/*
 * Declares the login screen's view and model contracts. The model exposes a verification-code
 * request and a login call, each as an RxJava Observable of BaseResponse, and the view is told
 * with a message when the code request succeeds.
 */
package com.yb.science.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface LoginContract {

  interface View extends IView {

    void requestCodeSuccess(String msg);

  }

  interface Model extends IModel {

    Observable<BaseResponse<String>> requestCode(@Query("phone") String phone,@Query("type") String type);

    Observable<BaseResponse<LoginBean>> rqLogin(@Query("phone") String phone,@Query("password") String password,@Query("securityCode") String securityCode);
  }
}

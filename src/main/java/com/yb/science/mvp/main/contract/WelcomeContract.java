/*
 * Declares the welcome screen's contracts: the model fetches an AgreementBean of a given type,
 * sending an Authorization header value, and the view receives that bean on success.
 */
package com.yb.science.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.AgreementBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface WelcomeContract {

  interface View extends IView {

    void rqAgreementSuccess(AgreementBean bean);
    
  }

  interface Model extends IModel {

    Observable<BaseResponse<AgreementBean>> rqAgreement(@Header("Authorization") String Authorization,@Query("type") String type);

  }
}

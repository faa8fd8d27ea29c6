/*
 * Implements the register model by forwarding the code request, registration, password reset and
 * user-info update to the BaseService Retrofit interface from the repository manager, handing back
 * each Observable unchanged. Gson and Application are set by field injection after construction
 * and cleared in onDestroy; none of the calls read them.
 */
package com.yb.science.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.main.contract.RegisterContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public RegisterModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }


  @Override
  public Observable<BaseResponse<String>> requestCode(String phone, String type) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCode(phone, type);
  }

  @Override
  public Observable<BaseResponse<String>> rqRegister(RequestBody params) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class).rqRegister(params);
  }

  @Override
  public Observable<BaseResponse<LoginBean>> rqForgetPwd(RequestBody params) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class).rqForgetPwd(params);
  }

  /**
   * The Authorization value and body pass through untouched; this layer adds no prefix, check or
   * encoding.
   */
  @Override
  public Observable<BaseResponse<LoginBean>> rqUpdateUserInfo(String Authorization, RequestBody params) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class).rqUpdateUserInfo(Authorization, params);
  }
}

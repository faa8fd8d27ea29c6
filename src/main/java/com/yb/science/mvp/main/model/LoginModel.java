/*
 * Fulfils the login model contract by forwarding each call to the BaseService Retrofit interface
 * obtained from the repository manager, returning its Observable as is. Gson and Application
 * arrive by field injection after construction and are nulled in onDestroy; neither is read by the
 * calls here.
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
import com.yb.science.mvp.main.contract.LoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public LoginModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // The base cleanup runs first, then the injected references are dropped so the model no longer
    // holds them.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<String>> requestCode(String phone,String type) {
   return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCode(phone, type);
  }

  @Override
  public Observable<BaseResponse<LoginBean>> rqLogin(String phone, String password,String securityCode) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class).rqLogin(phone, password,securityCode);
  }
}

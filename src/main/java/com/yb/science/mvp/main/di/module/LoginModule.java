/*
 * Binds LoginContract.Model to LoginModel, so a request for the contract gets the LoginModel built
 * through its injectable constructor.
 */
package com.yb.science.mvp.main.di.module;

import com.yb.science.mvp.main.contract.LoginContract;
import com.yb.science.mvp.main.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

  @Binds
  abstract LoginContract.Model bindLoginModel(LoginModel model);
}

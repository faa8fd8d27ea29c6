/*
 * Tells Dagger to satisfy RegisterContract.Model with RegisterModel, which it builds from that
 * class's injectable constructor.
 */
package com.yb.science.mvp.main.di.module;

import com.yb.science.mvp.main.contract.RegisterContract;
import com.yb.science.mvp.main.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

  @Binds
  abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}

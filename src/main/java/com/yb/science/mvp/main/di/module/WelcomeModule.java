/*
 * Satisfies WelcomeContract.Model with WelcomeModel, so the welcome component hands out that class
 * wherever the contract is requested.
 */
package com.yb.science.mvp.main.di.module;

import com.yb.science.mvp.main.contract.WelcomeContract;
import com.yb.science.mvp.main.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeModule {

  @Binds
  abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel model);
}

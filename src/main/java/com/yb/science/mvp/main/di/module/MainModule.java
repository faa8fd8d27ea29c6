/*
 * Maps MainContract.Model to MainModel, letting the main component satisfy the contract with the
 * constructor-injected model.
 */
package com.yb.science.mvp.main.di.module;

import com.yb.science.mvp.main.contract.MainContract;
import com.yb.science.mvp.main.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

  @Binds
  abstract MainContract.Model bindMainModel(MainModel model);
}

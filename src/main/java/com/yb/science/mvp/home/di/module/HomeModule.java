/*
 * Binds HomeContract.Model to HomeModel, so Dagger resolves the contract type to that model.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.HomeContract;
import com.yb.science.mvp.home.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}

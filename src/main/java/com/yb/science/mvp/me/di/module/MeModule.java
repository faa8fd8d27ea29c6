/*
 * Dagger module that binds MeContract.Model to MeModel, so requests for the interface resolve to
 * MeModel.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.MeContract;
import com.yb.science.mvp.me.model.MeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MeModule {
    @Binds
    abstract MeContract.Model bindMeModel(MeModel model);
}

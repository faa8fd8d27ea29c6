/*
 * Dagger module that maps ChangePhoneContract.Model to ChangePhoneModel, which Dagger builds
 * through its injectable constructor and serves as the interface.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.ChangePhoneContract;
import com.yb.science.mvp.me.model.ChangePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePhoneModule {
    @Binds
    abstract ChangePhoneContract.Model bindChangePhoneModel(ChangePhoneModel model);
}

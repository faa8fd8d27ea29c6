/*
 * Dagger module that maps CancelAccountContract.Model to CancelAccountModel, which Dagger builds
 * through its injectable constructor and serves as the interface.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.CancelAccountContract;
import com.yb.science.mvp.me.model.CancelAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CancelAccountModule {
    @Binds
    abstract CancelAccountContract.Model bindCancelAccountModel(CancelAccountModel model);
}

/*
 * Maps requests for DeleteDeviceContract.Model to DeleteDeviceModel, which Dagger builds through
 * that class's injectable constructor.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.DeleteDeviceContract;
import com.yb.science.mvp.home.model.DeleteDeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeleteDeviceModule {

    @Binds
    abstract DeleteDeviceContract.Model bindDeleteDeviceModel(DeleteDeviceModel model);
}

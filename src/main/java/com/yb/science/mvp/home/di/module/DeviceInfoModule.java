/*
 * Binds DeviceInfoContract.Model to DeviceInfoModel, so the model's injectable constructor
 * satisfies requests for the contract type.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.DeviceInfoContract;
import com.yb.science.mvp.home.model.DeviceInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceInfoModule {

    @Binds
    abstract DeviceInfoContract.Model bindDeviceInfoModel(DeviceInfoModel model);
}

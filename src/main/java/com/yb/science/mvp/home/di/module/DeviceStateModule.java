/*
 * Tells Dagger to serve requests for DeviceStateContract.Model with DeviceStateModel, and the
 * binding needs no method body.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.DeviceStateContract;
import com.yb.science.mvp.home.model.DeviceStateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceStateModule {

    @Binds
    abstract DeviceStateContract.Model bindDeviceStateModel(DeviceStateModel model);
}

/*
 * Binds DeviceWifiContract.Model to DeviceWifiModel, so injections of the contract type receive
 * that model.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.DeviceWifiContract;
import com.yb.science.mvp.home.model.DeviceWifiModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceWifiModule {

    @Binds
    abstract DeviceWifiContract.Model bindDeviceWifiModel(DeviceWifiModel model);
}

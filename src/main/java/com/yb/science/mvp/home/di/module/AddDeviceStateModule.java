/*
 * Tells Dagger to supply AddDeviceStateModel wherever AddDeviceStateContract.Model is requested,
 * so callers depend only on the contract.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.AddDeviceStateContract;
import com.yb.science.mvp.home.model.AddDeviceStateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddDeviceStateModule {

    @Binds
    abstract AddDeviceStateContract.Model bindAddDeviceStateModel(AddDeviceStateModel model);
}

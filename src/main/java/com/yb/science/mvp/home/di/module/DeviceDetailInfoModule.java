/*
 * Makes Dagger provide DeviceDetailInfoModel wherever DeviceDetailInfoContract.Model is injected,
 * with no hand-written provider method body.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.DeviceDetailInfoContract;
import com.yb.science.mvp.home.model.DeviceDetailInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceDetailInfoModule {

    @Binds
    abstract DeviceDetailInfoContract.Model bindDeviceDetailInfoModel(DeviceDetailInfoModel model);
}

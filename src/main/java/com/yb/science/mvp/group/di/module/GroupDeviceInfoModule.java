/*
 * Makes Dagger provide a GroupDeviceInfoModel whenever GroupDeviceInfoContract.Model is needed, so
 * that class must itself be injectable.
 */
package com.yb.science.mvp.group.di.module;

import com.yb.science.mvp.group.contract.GroupDeviceInfoContract;
import com.yb.science.mvp.group.model.GroupDeviceInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupDeviceInfoModule {

    @Binds
    abstract GroupDeviceInfoContract.Model bindGroupDeviceInfoModel(GroupDeviceInfoModel model);

}

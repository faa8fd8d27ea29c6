/*
 * Makes Dagger supply an AddGroupDeviceModel wherever AddGroupDeviceContract.Model is requested,
 * which requires that Dagger can construct that class.
 */
package com.yb.science.mvp.group.di.module;

import com.yb.science.mvp.group.contract.AddGroupDeviceContract;
import com.yb.science.mvp.group.model.AddGroupDeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddGroupDeviceModule {

    @Binds
    abstract AddGroupDeviceContract.Model bindAddGroupDeviceModel(AddGroupDeviceModel model);

}

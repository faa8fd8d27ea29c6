/*
 * Makes Dagger supply a ShareDeviceModel for each ShareDeviceContract.Model request, so
 * ShareDeviceModel must be constructible by Dagger.
 */
package com.yb.science.mvp.group.di.module;

import com.yb.science.mvp.group.contract.ShareDeviceContract;
import com.yb.science.mvp.group.model.ShareDeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareDeviceModule {

    @Binds
    abstract ShareDeviceContract.Model bindShareDeviceModel(ShareDeviceModel model);

}

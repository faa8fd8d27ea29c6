/*
 * Binds AddRecordsContract.Model to AddRecordsModel, so Dagger hands the concrete model to
 * anything that requests the contract type.
 */
package com.yb.science.mvp.home.di.module;

import com.yb.science.mvp.home.contract.AddRecordsContract;
import com.yb.science.mvp.home.model.AddRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddRecordsModule {

    @Binds
    abstract AddRecordsContract.Model bindAddRecordsModel(AddRecordsModel model);
}

/*
 * Dagger module that binds SettingContract.Model to SettingModel, so injection sites asking for
 * the contract get that model.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.SettingContract;
import com.yb.science.mvp.me.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {
    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}

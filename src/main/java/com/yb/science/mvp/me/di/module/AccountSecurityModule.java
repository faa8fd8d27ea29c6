/*
 * Dagger module that binds AccountSecurityContract.Model to AccountSecurityModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.AccountSecurityContract;
import com.yb.science.mvp.me.model.AccountSecurityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountSecurityModule {
    @Binds
    abstract AccountSecurityContract.Model bindAccountSecurityModel(AccountSecurityModel model);
}

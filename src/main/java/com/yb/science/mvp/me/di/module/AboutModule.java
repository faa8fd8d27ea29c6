/*
 * Dagger module that binds AboutContract.Model to AboutModel, so anything asking for the interface
 * receives the model.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.AboutContract;
import com.yb.science.mvp.me.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}

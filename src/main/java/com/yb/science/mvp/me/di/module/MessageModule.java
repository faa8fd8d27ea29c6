/*
 * Dagger module that binds MessageContract.Model to MessageModel, so injection sites asking for
 * the contract get that model.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.MessageContract;
import com.yb.science.mvp.me.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {
    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}

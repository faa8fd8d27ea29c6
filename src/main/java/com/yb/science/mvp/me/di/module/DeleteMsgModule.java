/*
 * Dagger module that binds DeleteMsgContract.Model to DeleteMsgModel, so injection sites asking
 * for the contract get that model.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.DeleteMsgContract;
import com.yb.science.mvp.me.model.DeleteMsgModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeleteMsgModule {
    @Binds
    abstract DeleteMsgContract.Model bindDeleteMsgModel(DeleteMsgModel model);
}

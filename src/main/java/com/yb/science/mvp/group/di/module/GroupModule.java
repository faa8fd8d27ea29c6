/*
 * Binds GroupContract.Model to GroupModel, so Dagger must be able to create a GroupModel.
 */
package com.yb.science.mvp.group.di.module;

import com.yb.science.mvp.group.contract.GroupContract;
import com.yb.science.mvp.group.model.GroupModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupModule {

    @Binds
    abstract GroupContract.Model bindGroupModel(GroupModel model);

}

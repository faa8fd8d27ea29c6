/*
 * Activity-scoped model that passes a repository manager to its base class and receives Gson and
 * Application by field injection. It declares no requests of its own. onDestroy runs the base
 * cleanup first and then nulls both fields.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.mvp.me.contract.SettingContract;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    Gson     mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both fields read as null, so nothing may use them past this point.
        this.mGson = null;
        this.mApplication = null;
    }
}

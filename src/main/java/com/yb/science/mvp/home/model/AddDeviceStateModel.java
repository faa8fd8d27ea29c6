/*
 * Model for the add-device-state screen. It holds an injected Gson and Application but declares no
 * request methods of its own here.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.mvp.home.contract.AddDeviceStateContract;

import javax.inject.Inject;

@ActivityScope
public class AddDeviceStateModel extends BaseModel implements AddDeviceStateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddDeviceStateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then drops the Gson and Application references. Both fields
     * are null afterwards, so the model must not rely on them after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}

/*
 * Satisfies ChangePhoneContract.Model with no request methods of its own. It holds only the
 * repository manager and the injected Gson and Application, which onDestroy clears after the base
 * cleanup.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.mvp.me.contract.ChangePhoneContract;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneModel extends BaseModel implements ChangePhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Model for the welcome screen. Its one call, rqAgreement, fetches an agreement through the
 * Retrofit service that the repository manager supplies, and returns the Observable untouched so
 * the caller picks threads and handles errors. Gson and Application are set after construction and
 * dropped in onDestroy.
 */
package com.yb.science.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.AgreementBean;
import com.yb.science.mvp.main.contract.WelcomeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references lets them be released once the screen is gone; nothing
        // here reads them afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> rqAgreement(String token, String type) {

        // The service is obtained again on every call rather than kept in a field. Token and type
        // pass straight through to the request.
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqAgreement(token, type);
    }
}

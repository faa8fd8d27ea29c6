/*
 * Provides four read requests behind AboutContract.Model: an agreement by type, a question by
 * problem id, a message by message id, and a message detail by warning id. Each call fetches the
 * Retrofit BaseService from the repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling stay with the caller. Gson and Application are set by
 * field injection after the constructor returns and are cleared again in onDestroy.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.AgreementBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.QuestionBean;
import com.yb.science.mvp.me.contract.AboutContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    /**
     * Field injection runs after construction, so this field and mApplication are still null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's own teardown first, then drops both injected references; any later read of
     * either field sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> rqAgreement(String token, String type) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqAgreement(token,type);
    }

    @Override
    public Observable<BaseResponse<QuestionBean>> rqQuestionDevice(String token, String problemId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqQuestionDevice(token,problemId);
    }

    @Override
    public Observable<BaseResponse<MessageBean>> rqMessageDevice(String token, String messageId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqMessageDevice(token,messageId);
    }

    /**
     * Both message-returning calls yield MessageBean: this one is keyed by a warning id, the one
     * above by a message id.
     */
    @Override
    public Observable<BaseResponse<MessageBean>> rqMsgDetail(String token, String warringId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqMsgDetail(token,warringId);
    }
}

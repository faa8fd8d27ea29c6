/*
 * Activity-scoped model with a single request. rqQuestionList obtains the BaseService Retrofit
 * interface from the repository manager and returns its paged question-list Observable, with
 * token, limit and page forwarded unchanged. Gson and Application are field-injected after
 * construction and set to null in onDestroy.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.QuestionBean;
import com.yb.science.mvp.me.contract.QuestionContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QuestionModel extends BaseModel implements QuestionContract.Model {

    @Inject
    Gson     mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<QuestionBean>>> rqQuestionList(String token, String limit, String page) {
        // Neither limit nor page is parsed or range-checked here, so an empty or non-numeric
        // string reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqQuestionList(token,limit,page);
    }
}

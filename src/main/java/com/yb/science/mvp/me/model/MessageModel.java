/*
 * Activity-scoped model that issues two paged list requests, one for general messages and one for
 * device warning messages. Both go through the BaseService Retrofit interface, which is obtained
 * from the repository manager. Each method forwards token, limit and page unchanged and returns
 * the service's Observable as it is. Gson and Application come from field injection after
 * construction and are nulled in onDestroy.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.MessageBean;
import com.yb.science.mvp.me.contract.MessageContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    @Inject
    Gson     mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are dropped, and any later read of either field
        // sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * limit and page are strings passed through with no parsing or range check. An empty or
     * non-numeric value reaches the service as it is.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> rqMessageList(String token,String limit,String page) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqMessageList(token,limit,page);
    }

    /**
     * Uses the same three string arguments as rqMessageList but calls the separate device warning
     * endpoint, so the two lists are paged independently.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> rqDeviceWarringMsgList(String token, String limit, String page) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).rqDeviceWarringMsgList(token,limit,page);
    }

}

/*
 * Model behind the add-records screen that forwards three requests to the BaseService Retrofit
 * interface obtained from the repository manager: uploading pictures, sending feedback and adding
 * a maintenance record. Each method returns the service's Observable unchanged, so scheduling,
 * error handling and reading the BaseResponse are left to the caller.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.home.contract.AddRecordsContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddRecordsModel extends BaseModel implements AddRecordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the request body through exactly as the caller built it. The response carries a list
     * of Strings inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<String>>> rqSubmitPicList(String token, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqSubmitPicList(token, requestBody);
    }

    /**
     * All five arguments are Strings passed by position, so they must stay in the order that
     * BaseService.rqFeedBack declares.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqFeedBack(String token, String deviceId, String phone, String feedImg, String faultCause) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqFeedBack(token, deviceId, phone, feedImg, faultCause);
    }

    /**
     * deviceId, duration, faultCause and maintainImg are passed positionally as Strings. A reordering would
     * compile and send the wrong values.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqAddMaintain(String token, String deviceId, String duration, String faultCause, String maintainImg) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqAddMaintain(token, deviceId, duration, faultCause, maintainImg);
    }
}

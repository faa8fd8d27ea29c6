/*
 * Model for the device management screens that wraps six BaseService calls: listing devices,
 * deleting a device, listing warning messages, deleting messages, fetching a device's share data
 * as LoginBean entries and removing a shared user. Every method fetches the Retrofit service from
 * the repository manager and returns its Observable without transforming it. The caller therefore
 * subscribes, picks threads and unwraps the BaseResponse.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yb.science.app.BaseResponse;
import com.yb.science.app.service.BaseService;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.NullBean;
import com.yb.science.mvp.home.contract.DeleteDeviceContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DeleteDeviceModel extends BaseModel implements DeleteDeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeleteDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the Gson and Application fields are cleared, so neither field
     * is usable after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * token, limit and page are forwarded in this order as plain Strings, with no validation.
     */
    @Override
    public Observable<BaseResponse<List<DeviceBean>>> rqDeviceList(String token, String limit, String page) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceList(token,limit,page);
    }

    /**
     * deviceTag is sent exactly as given. The NullBean body type means only the BaseResponse
     * envelope carries the outcome.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqDeleteDevice(String token, String deviceTag) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeleteDevice(token,deviceTag);
    }

    /**
     * Uses the same paging pair as rqDeviceList. limit and page travel as Strings, so callers must
     * convert numbers before calling.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> rqDeviceWarringMsgList(String token, String limit, String page) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceWarringMsgList(token,limit,page);
    }

    /**
     * warringId is handed over as one String. Any joining of several messages into it happens before
     * this call.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqMsgDelete(String token, String warringId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqMsgDelete(token,warringId);
    }

    /**
     * Returns the share data for the given deviceId as a list of LoginBean entries.
     */
    @Override
    public Observable<BaseResponse<List<LoginBean>>> rqDeviceShare(String token, String deviceId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceShare(token,deviceId);
    }

    /**
     * deviceId and userId are both Strings. Their order must match BaseService.rqDeleteShareUser
     * or the wrong values go out silently.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqDeleteShareUser(String token, String deviceId, String userId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeleteShareUser(token,deviceId,userId);
    }
}

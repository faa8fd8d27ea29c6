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

/**
 * Activity-scoped model that holds no state of its own. Every request goes straight through to
 * BaseService.
 */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * token, userID and status are forwarded in this order as plain Strings, with no validation.
     */
    @Override
    public Observable<BaseResponse<List<DeviceBean>>> rqDeviceList(String token, String userID, String status) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceList(token,userID,status);
    }

    /**
     * The token parameter is named _token here but is passed in the same first position as in the
     * other calls.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqDeviceDeviceTag(String _token, String device_no) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceDeviceTag(_token,device_no);
    }

    @Override
    public Observable<BaseResponse<List<MessageBean>>> rqDeviceWarringMsgList(String token, String device_no, String user_id) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceWarringMsgList(token,device_no,user_id);
    }

    /**
     * msg_str is handed over as one String. Any joining of several messages into it happens before
     * this call.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqMsgDelete(String token, String msg_str) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqMsgDelete(token,msg_str);
    }

    @Override
    public Observable<BaseResponse<List<LoginBean>>> rqDeviceShare(String token, String device_no) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeviceShare(token,device_no);
    }

    /**
     * loginStr and deviceID are both Strings. Their order must match BaseService.rqDeleteShareUSer
     * or the wrong values go out silently.
     */
    @Override
    public Observable<BaseResponse<NullBean>> rqDeleteShareUSer(String token, String loginStr, String deviceID) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .rqDeleteShareUSer(token,loginStr,deviceID);
    }
}

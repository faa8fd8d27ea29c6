/*
 * Declares account-settings requests for the Model, each sending an Authorization header value,
 * while the View adds no methods beyond IView.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface AccountSecurityContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        //修改用户信息
        Observable<BaseResponse<LoginBean>> rqUpdateUserInfo(@Header("Authorization")String Authorization,
                                                             @Body RequestBody body);

        //提交图片文件，urlList是在返回的本地图片路径
        Observable<BaseResponse<List<String>>> rqSubmitPicList(@Header("Authorization")String Authorization,
                                                               @Body RequestBody image);

        //消息开关设置
        Observable<BaseResponse<NullBean>> rqMsgSet(@Header("Authorization")String Authorization,
                                                    @Query("warning")String warning);
    }
}

/*
 * Loads the user's profile as a LoginBean, the same type rqUserInfoSuccess accepts.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Header;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface MeContract {

    interface View extends IView {
        void rqUserInfoSuccess(LoginBean bean);
    }

    interface Model extends IModel {
      /**
       * Unlike the other contracts here, the credential goes in a header named token, not
       * Authorization.
       */
      Observable<BaseResponse<LoginBean>> rqUserInfo(@Header("token")String token);
    }
}

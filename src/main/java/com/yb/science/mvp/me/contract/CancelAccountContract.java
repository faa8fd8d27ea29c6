/*
 * Declares one request, rqDeleteUserAccount, that takes only an Authorization header value and
 * emits a BaseResponse of NullBean; the View adds no methods beyond IView.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.NullBean;

import io.reactivex.Observable;

import retrofit2.http.Header;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface CancelAccountContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        //注销账号
        Observable<BaseResponse<NullBean>> rqDeleteUserAccount(@Header("Authorization")String Authorization);

    }
}

/*
 * Fetches a page of common questions: rqQuestionList sends the Authorization header value with
 * limit and page query strings and emits a BaseResponse wrapping a QuestionBean list, the element
 * type the View's rqQuestionListSuccess accepts.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.QuestionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface QuestionContract {

    interface View extends IView {
        void rqQuestionListSuccess(List<QuestionBean> beans);
    }

    interface Model extends IModel {
        /**
         * Page values travel as Strings, so callers convert numbers before calling.
         */
        Observable<BaseResponse<List<QuestionBean>>> rqQuestionList(@Header("Authorization")String Authorization,
                                                                     @Query("limit")String limit,
                                                                     @Query("page")String page);
    }
}

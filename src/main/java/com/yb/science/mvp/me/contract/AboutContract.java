/*
 * Pairs a View and a Model for detail screens: the Model declares four reactive requests, each
 * taking an Authorization header value plus one query value and emitting a BaseResponse, and the
 * View declares one success callback per result type. Two requests and two callbacks share
 * MessageBean.
 */
package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.yb.science.app.BaseResponse;
import com.yb.science.bean.AgreementBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.QuestionBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AboutContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里统一处理,例如显示隐藏进度条和显示文字消息
    interface View extends IView {
        /**
         * Receives the AgreementBean type that rqAgreement wraps in its BaseResponse.
         */
        void rqAgreementSuccess(AgreementBean bean);
        void rqMessageDetailSuccess(MessageBean bean);
        void rqProblemDetailSuccess(QuestionBean bean);
        /**
         * Shares MessageBean with rqMessageDetailSuccess; rqMessageDevice and rqMsgDetail both
         * emit that type, so only the callback name separates the two results.
         */
        void rqMsgDetailSuccess(MessageBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AgreementBean>> rqAgreement(@Header("Authorization")String Authorization,
                                                            @Query("type")String type);

        //关于我们 消息中心详情
        Observable<BaseResponse<MessageBean>> rqMessageDevice(@Header("Authorization")String Authorization,
                                                              @Query("messageId")String messageId);

        //关于我们 常见问题详情
        Observable<BaseResponse<QuestionBean>> rqQuestionDevice(@Header("Authorization")String Authorization,
                                                                @Query("problemId")String problemId);


        //物联设备报警消息详情
        Observable<BaseResponse<MessageBean>> rqMsgDetail(@Header("Authorization")String Authorization,
                                                          @Query("warringId")String warringId);

    }
}

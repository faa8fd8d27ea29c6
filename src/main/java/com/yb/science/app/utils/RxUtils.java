/*
 * RxJava transformers shared by presenters for network calls. applySchedulers moves the request
 * onto the io thread, shows and hides the view's loading indicator on the main thread, and ties
 * the subscription to the view's lifecycle. handleBaseResult turns a BaseResponse into its data or
 * an ApiException, and on code 401 it also forces a fresh login. createData wraps a single value
 * as an Observable that tolerates null.
 */
package com.yb.science.app.utils;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.yb.science.app.ApiException;
import com.yb.science.app.BaseResponse;
import com.yb.science.mvp.main.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 存放关于 RxJava 的一些工具方法
 */

public class RxUtils {

    /**
     * Private so the utility class cannot be instantiated.
     */
    private RxUtils() {
    }

    /**
     * 切换线程，订阅时显示进度条，结束时隐藏，并绑定 view 的生命周期
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                // The first subscribeOn puts the upstream request on the io thread. The second,
                // placed after doOnSubscribe, makes showLoading run on the main thread. observeOn
                // then delivers results on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                view.showLoading();//显示进度条
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // doFinally runs after completion, error or disposal, so the
                                // indicator is hidden in every case.
                                view.hideLoading();//隐藏进度条
                            }
                        })
                        .compose(RxLifecycleUtils.<T>bindToLifecycle(view));//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            }
        };
    }

    /**
     * 处理请求结果是BaseResponse<T>情况，
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleBaseResult(final Context context) {

        return (Observable<BaseResponse<T>> upstream) -> upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(@NonNull BaseResponse<T> tBaseResponse) throws Exception {
                // Codes 0 and 201 both count as success.
                if (tBaseResponse.getCode() == 0 || tBaseResponse.getCode() == 201) {
                    return createData(tBaseResponse.getData());
                } else if (tBaseResponse.getCode() == 401) {
                    // On 401, saved preferences are cleared and the login screen is opened. The
                    // error is still emitted, so the subscriber's error path runs too.
                    DataHelper.clearShareprefrence(context);
                    ArmsUtils.startActivity(LoginActivity.class);
                    return Observable.error(new ApiException(tBaseResponse.getMsg(), tBaseResponse.getCode()));
                } else {
                    return Observable.error(new ApiException(tBaseResponse.getMsg(), tBaseResponse.getCode()));
                }
            }
        });
    }

    public static <T> Observable<T> createData(final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    // RxJava 2 rejects null in onNext, so null data, such as an empty NullBean
                    // payload, only completes the stream without emitting a value.
                    if (null != data) {
                        emitter.onNext(data);
                    }
                    emitter.onComplete();//发送完成
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });

    }
}

// Replacement for RxErrorHandler (me.jessyan.rxerrorhandler): passes every error to the app's listener on the main thread.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void handleError(Throwable t) {
        // Off the main thread this posts there; the library calls the listener at once.
        if (Looper.myLooper() == Looper.getMainLooper()) mListener.handleResponseError(mContext, t);
        else new Handler(Looper.getMainLooper()).post(() -> mListener.handleResponseError(mContext, t));
    }
}

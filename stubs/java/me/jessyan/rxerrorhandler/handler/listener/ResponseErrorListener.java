// Replacement for RxErrorHandler (me.jessyan.rxerrorhandler): the app's global error handler.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}

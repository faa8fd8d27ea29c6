// Replacement for MVPArms (com.jess.arms) ArmsUtils: messages, starting/finishing activities, dp, AppComponent.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static Toast sToast;

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Shows a short Toast through the application context, whereas MVPArms shows a Snackbar on the
     * current activity.
     */
    public static void snackbarText(String text) {
        makeText(AppManager.getAppManager().getApplication(), text);
    }

    public static void makeText(Context context, String text) {
        Context app = context.getApplicationContext();
        runOnMain(() -> {
            if (sToast != null) sToast.cancel();
            sToast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    public static void startActivity(Intent intent) {
        runOnMain(() -> AppManager.getAppManager().startActivity(intent));
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(AppManager.getAppManager().getApplication(), activityClass));
    }

    public static void killAll() {
        runOnMain(() -> AppManager.getAppManager().killAll());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}

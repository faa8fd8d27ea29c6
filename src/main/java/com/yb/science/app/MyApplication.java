/*
 * On startup the application builds one network stack (Gson, Retrofit with an RxJava2 adapter, a
 * repository manager) and one global error handler, and hands them out through an AppComponent
 * that the framework injects into presenters. It also sets up the shared toolbar's back button on
 * every screen that starts. It turns Wi-Fi and location broadcasts into LiveData that screens can
 * observe. Static helpers load images with Glide, resolving relative server paths against the
 * image host. getInstance and getAppComponent return null until onCreate has run.
 */
package com.yb.science.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;
import com.yb.science.app.service.Api;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class MyApplication extends Application implements App {

    /**
     * Set in onCreate, so it is null for any static caller that runs before the Application is
     * created.
     */
    private static MyApplication instance;
    /**
     * Built once in onCreate and never replaced, so every caller gets the same component.
     */
    private AppComponent mAppComponent;
    /**
     * The action of the latest Wi-Fi or location-state broadcast; DeviceWifiActivity re-checks on each.
     */
    private final MutableLiveData<String> mBroadcastData = new MutableLiveData<>();

    static {
        // pull-to-refresh and load-more run only with a header and a footer; no layout names one
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Gives static access for code that has no Context; it is valid only after onCreate.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The debug tree is planted in every build; Timber calls log nothing until a tree is
        // planted.
        Timber.plant(new Timber.DebugTree());
        Gson gson = new Gson();
        // Retrofit rejects a base URL that does not end in a slash, hence the appended "/". The
        // shared Gson instance parses the JSON replies, and the RxJava2 adapter lets endpoints
        // return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Wraps the single Retrofit instance; models obtain their service interfaces through it.
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        // Every failed request ends here; an ApiException carries the server's msg.
        RxErrorHandler errorHandler = new RxErrorHandler(this, (context, t) ->
                ArmsUtils.snackbarText(t.getMessage() != null ? t.getMessage() : t.toString()));
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = new AppManager(this);
        // Each method returns the same instance every time, so all presenters injected from this
        // component share one Retrofit, one error handler and one Gson.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return MyApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
        // The shared toolbar's back button closes whichever screen shows it.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Looked up on start rather than on create, because by then the screen's layout
                // has been set; screens without the shared toolbar return null and are skipped.
                View back = activity.findViewById(R.id.toolbar_back);
                if (back != null) {
                    // Set again on every start; a repeat replaces the earlier listener instead of
                    // adding a second one.
                    back.setOnClickListener(v -> activity.onBackPressed());
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Wi-Fi connection changes are always watched; location provider changes are added only on
        // Android P and later.
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        }
        // Registered for the life of the process; setValue is allowed in onReceive because the
        // receiver runs on the main thread.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mBroadcastData.setValue(intent.getAction());
            }
        }, filter);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * LiveData delivers only while the owner is at least started and drops the observer when the
     * owner is destroyed; a new observer first receives the last action, if there is one.
     */
    public void observeBroadcast(LifecycleOwner owner, Observer<String> observer) {
        mBroadcastData.observe(owner, observer);
    }

    /**
     * Server image paths are relative to the image host.
     */
    private static String imgUrl(String path) {
        // A null path and any http or https URL pass through unchanged; for example "/a.png"
        // becomes Api.APP_DOMAIN_IMG + "/a.png".
        return path == null || path.startsWith("http") ? path : Api.APP_DOMAIN_IMG + path;
    }

    /**
     * Glide.with(iv) ties the request to the lifecycle of the view's host, so the load stops when
     * that screen goes away.
     */
    public static void loadImg(String url, ImageView iv) {
        Glide.with(iv).load(imgUrl(url)).into(iv);
    }

    public static void loadCircleImg(String url, ImageView iv) {
        // The head drawable shows while loading and when the load fails, including when the url is
        // null; the result is cropped to a circle.
        Glide.with(iv).load(imgUrl(url)).placeholder(R.drawable.ic_head).error(R.drawable.ic_head).circleCrop().into(iv);
    }

    /**
     * Loads a full URL or a local file path as given.
     */
    public static void loadImgs(String url, ImageView iv) {
        // Unlike loadImg, this adds no image-host prefix.
        Glide.with(iv).load(url).into(iv);
    }
}

// Replacement for the QWeather SDK (com.qweather.sdk): HTTP GET + JSON against System property weather.host; callbacks on the main thread.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class QWeather {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean bean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean bean);
    }

    /** location is "lon,lat". */
    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        get("/v7/weather/now", location, Lang.ZH_HANS, WeatherNowBean.class, listener::onSuccess, listener::onError);
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        get("/v7/air/now", location, lang, AirNowBean.class, listener::onSuccess, listener::onError);
    }

    private interface Result<T> {
        void on(T t);
    }

    /** Replies whose "code" is not "200" go to onError. */
    private static <T> void get(String path, String location, Lang lang, Class<T> type, Result<T> success, Result<Throwable> error) {
        // The context is unused and no key is sent, while the SDK adds the key given to
        // HeConfig.init to every request.
        String url = System.getProperty("weather.host", "https://devapi.qweather.com") + path
                + "?location=" + location + "&lang=" + lang.getCode();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> error.on(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    JsonObject json = JsonParser.parseString(r.body().string()).getAsJsonObject();
                    String code = json.get("code").getAsString();
                    if (!"200".equals(code)) throw new IOException("QWeather code " + code);
                    T bean = new Gson().fromJson(json, type);
                    MAIN.post(() -> success.on(bean));
                } catch (Exception e) {
                    MAIN.post(() -> error.on(e));
                }
            }
        });
    }
}

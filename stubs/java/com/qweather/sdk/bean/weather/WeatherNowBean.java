// Replacement for the QWeather SDK (com.qweather.sdk): the current weather reply (Gson bean).
package com.qweather.sdk.bean.weather;

import java.util.List;

public class WeatherNowBean {
    private NowBaseBean now;
    private Refer refer;

    public NowBaseBean getNow() {
        return now;
    }

    public Refer getRefer() {
        return refer;
    }

    /**
     * Only text, icon and temp are read here; the SDK's NowBaseBean also holds feelsLike, wind,
     * humidity and more.
     */
    public static class NowBaseBean {
        private String text;
        private String icon;
        private String temp;

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getTemp() {
            return temp;
        }
    }

    public static class Refer {
        private List<String> sources;

        public List<String> getSourcesList() {
            return sources;
        }
    }
}

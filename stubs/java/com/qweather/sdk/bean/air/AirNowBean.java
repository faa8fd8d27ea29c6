// Replacement for the QWeather SDK (com.qweather.sdk): the current air quality reply (Gson bean).
package com.qweather.sdk.bean.air;

public class AirNowBean {
    private NowBean now;

    public NowBean getNow() {
        return now;
    }

    /**
     * Only aqi, category and primary are read here; the SDK's NowBean also holds level, pubTime
     * and pollutant readings.
     */
    public static class NowBean {
        private String aqi;
        private String category;
        private String primary;

        public String getAqi() {
            return aqi;
        }

        public String getCategory() {
            return category;
        }

        public String getPrimary() {
            return primary;
        }
    }
}

// Replacement for the QWeather SDK (com.qweather.sdk): response languages.
package com.qweather.sdk.bean.base;

/**
 * Only ZH_HANS exists here; the SDK's Lang lists many languages.
 */
public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

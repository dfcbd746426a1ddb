// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS("zh"), EN("en");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() { return code; }
}

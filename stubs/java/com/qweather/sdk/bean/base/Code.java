// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200", "success"), NO_DATA("204", "no data for this location"), INVALID_PARAM("400", "invalid parameter"),
    INVALID_KEY("401", "authentication failed"), OVER_REQ("402", "over the request limit"), NO_AUTH("403", "no access"),
    NO_FOUND("404", "location or data not found"), OVER_QPS("429", "too many requests"), TIMEOUT("500", "server timeout");

    private final String code;
    private final String txt;

    Code(String code, String txt) {
        this.code = code;
        this.txt = txt;
    }

    public String getCode() { return code; }
    public String getTxt() { return txt; }

    public static Code find(String code) {
        for (Code c : values()) {
            if (c.code.equals(code)) return c;
        }
        return NO_FOUND;
    }
}

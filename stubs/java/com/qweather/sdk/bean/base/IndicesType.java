// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.base;

public enum IndicesType {
    ALL("0"), SPT("1"), CW("2"), DRSG("3"), FIS("4"), UV("5"), TRAV("6"), AG("7"), COMF("8"), FLU("9");

    private final String code;

    IndicesType(String code) {
        this.code = code;
    }

    public String getCode() { return code; }
}

// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.view;

public class HeConfig {
    static String publicId;
    static String key;
    static boolean bizService;

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    public static void switchToBizService() {
        bizService = true;
    }
}

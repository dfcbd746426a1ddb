// Stand-in for Huawei HMS GRS (not served by the registries here): only the members this app calls.
package com.huawei.hms.framework.network.grs;

import android.os.Build;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** "honor" plus the separator on Honor devices, else "" (the brand prefix of GRS asset names). */
    public String getBrand(String separator) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER) ? "honor" + separator : "";
    }
}

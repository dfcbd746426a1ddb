// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class AgentWebUtils {

    private AgentWebUtils() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

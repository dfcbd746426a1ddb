// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): only the members this app calls.
// No ad is served here: every load reports "no ad" through the listener's onError, so the code's no-ad branch runs.
// Initialisation succeeds (the SDK is "ready"), so the code reaches its loads, which then report no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager manager = new TTAdManager();
    private static boolean ready;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        ready = true;
        if (callback != null) callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}

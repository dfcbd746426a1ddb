// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): only the members this app calls.
// No ad is served here: every load reports "no ad" through the listener's onError, so the code's no-ad branch runs.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** Error code and message the SDK gives when no ad fills the slot. */
    public static final int NO_AD = 20001;
    public static final String NO_AD_MESSAGE = "no ad";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                mainHandler.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                mainHandler.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
                mainHandler.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }
        };
    }
}

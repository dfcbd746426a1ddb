// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.meishu_ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meishu.sdk.meishu_ad.nativ.INativeAdListener;
import com.meishu.sdk.meishu_ad.nativ.NativeAdSlot;

public class AdNative {
    private final Context context;

    public AdNative(Context context) {
        this.context = context;
    }

    /** No ad is served: the listener gets an empty list. */
    public void loadPasterAd(NativeAdSlot adSlot, INativeAdListener listener, int widthDp, int heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded(new java.util.ArrayList<>()));
    }
}

// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.platform.ms.recycler;

import android.content.Context;

import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;
import com.meishu.sdk.meishu_ad.nativ.NativeAdSlot;

/** Passes the media events on to the app's listener. */
public class MeishuAdMediaListenerAdapter implements RecyclerAdMediaListener {
    private final RecyclerAdMediaListener listener;

    public MeishuAdMediaListenerAdapter(Context context, NativeAdSlot adSlot, RecyclerAdMediaListener listener) {
        this.listener = listener;
    }

    @Override public void onVideoStart() { if (listener != null) listener.onVideoStart(); }
    @Override public void onVideoPause() { if (listener != null) listener.onVideoPause(); }
    @Override public void onVideoResume() { if (listener != null) listener.onVideoResume(); }
    @Override public void onVideoLoaded() { if (listener != null) listener.onVideoLoaded(); }
    @Override public void onVideoError() { if (listener != null) listener.onVideoError(); }
    @Override public void onVideoCompleted() { if (listener != null) listener.onVideoCompleted(); }
    @Override public void onProgressUpdate(long current, long duration) { if (listener != null) listener.onProgressUpdate(current, duration); }
}

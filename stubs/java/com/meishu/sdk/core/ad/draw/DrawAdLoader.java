// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.ad.draw;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DrawAdLoader {
    private final Context context;
    private final String posId;
    private final DrawAdListener listener;
    private int accept_ad_width;
    private int accept_ad_height;

    public DrawAdLoader(Context context, String posId, DrawAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public Context getContext() { return context; }
    public DrawAdListener getLoaderListener() { return listener; }
    public int getAccept_ad_width() { return accept_ad_width; }
    public int getAccept_ad_height() { return accept_ad_height; }

    /** No ad is served: the listener hears onAdError. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(listener::onAdError);
    }
}

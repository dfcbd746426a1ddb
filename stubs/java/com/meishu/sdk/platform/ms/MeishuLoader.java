// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.platform.ms;

import android.content.Context;

import com.meishu.sdk.core.ad.BaseAdSlot;
import com.meishu.sdk.core.ad.draw.DrawAdListener;
import com.meishu.sdk.core.ad.draw.DrawAdLoader;

public abstract class MeishuLoader<S extends BaseAdSlot, L extends DrawAdLoader, Lis extends DrawAdListener> {
    protected final L adLoader;
    protected final S adSlot;
    protected final Context context;

    public MeishuLoader(L adLoader, S adSlot) {
        this.adLoader = adLoader;
        this.adSlot = adSlot;
        this.context = adLoader.getContext();
    }

    public abstract void loadAd();

    public S getAdSlot() { return adSlot; }
    public L getAdLoader() { return adLoader; }
    public Context getContext() { return context; }

    @SuppressWarnings("unchecked")
    public Lis getLoaderListener() {
        return (Lis) adLoader.getLoaderListener();
    }
}

// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.platform.ms.draw;

import android.view.View;

import com.meishu.sdk.core.ad.BaseAdSlot;
import com.meishu.sdk.core.ad.draw.DrawVideoListener;
import com.meishu.sdk.core.ad.draw.IDrawAd;
import com.meishu.sdk.core.loader.IAd;
import com.meishu.sdk.core.loader.InteractionListener;

public class MeishuDrawAd implements IDrawAd, IAd {
    private final BaseAdSlot adSlot;
    private View adView;
    private InteractionListener interactionListener;
    private DrawVideoListener drawVideoListener;

    public MeishuDrawAd(BaseAdSlot adSlot, View adView) {
        this.adSlot = adSlot;
        this.adView = adView;
    }

    @Override public BaseAdSlot getAdSlot() { return adSlot; }
    @Override public View getAdView() { return adView; }
    public void setAdView(View adView) { this.adView = adView; }
    @Override public InteractionListener getInteractionListener() { return interactionListener; }
    public DrawVideoListener getDrawVideoListener() { return drawVideoListener; }
}

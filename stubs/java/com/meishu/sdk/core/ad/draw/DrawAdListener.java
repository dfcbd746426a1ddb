// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.ad.draw;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface DrawAdListener {
    void onAdLoaded(IDrawAd ad);

    void onAdReady(IDrawAd ad);

    void onAdPlatformError(AdPlatformError error);

    void onAdRenderFail(String msg, int code);

    void onAdError();

    void onAdClosed();

    void onAdExposure();
}

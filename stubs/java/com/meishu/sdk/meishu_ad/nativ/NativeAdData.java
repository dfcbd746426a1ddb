// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.meishu_ad.nativ;

import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;
import com.meishu.sdk.core.loader.IAd;
import com.meishu.sdk.core.loader.InteractionListener;

public interface NativeAdData extends IAd {
    View getMediaView();

    View getAdView();

    void bindMediaView(ViewGroup container, RecyclerAdMediaListener listener);

    void setInteractionListener(InteractionListener listener);
}

// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.meishu_ad.nativ;

import java.util.List;

public interface INativeAdListener {
    void onADLoaded(List<NativeAdData> adList);

    void onAdRenderFail(String msg, int code);

    void onADExposure();

    void onADError(String msg, Integer code);
}

// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.utils;

import com.meishu.sdk.core.loader.IAd;

/** No ad is served, so there is no landing page or download to open. */
public class ClickHandler {
    public static void handleClick(IAd ad) {
    }
}

// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.utils;

import com.meishu.sdk.core.ad.AdType;

/** Fills the tracking-URL macros. */
public class MacroUtil {
    public static String replaceActType(String url, int actType, AdType adType) {
        return url.replace("__ACT_TYPE__", String.valueOf(actType));
    }

    public static String replaceExposureMacros(String url) {
        return url.replace("__TS__", String.valueOf(System.currentTimeMillis()));
    }
}

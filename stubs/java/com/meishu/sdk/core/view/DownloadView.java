// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.view;

import android.view.View;

import com.meishu.sdk.core.ad.BaseAdSlot;

/** The download-info row of app-download ads; no download ad is served here. */
public class DownloadView {
    public void handleDownloadView(View root, BaseAdSlot adSlot) {
    }
}

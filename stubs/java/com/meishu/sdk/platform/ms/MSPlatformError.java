// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.platform.ms;

import com.meishu.sdk.core.ad.draw.DrawAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

public class MSPlatformError extends AdPlatformError {
    public MSPlatformError(String message, Integer code) {
        super(message, code);
    }

    /** Hands this error to the listener, if there is one. */
    public void post(DrawAdListener listener) {
        if (listener != null) listener.onAdPlatformError(this);
    }
}

// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): only the members this app calls.
// No ad is served here: every load reports "no ad" through the listener's onError, so the code's no-ad branch runs.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}

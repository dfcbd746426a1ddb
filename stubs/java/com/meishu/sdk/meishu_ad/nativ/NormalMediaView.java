// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.meishu_ad.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NormalMediaView extends FrameLayout {
    private boolean recycler;
    private boolean paused;

    public NormalMediaView(Context context) {
        super(context);
    }

    public void setRecycler(boolean recycler) {
        this.recycler = recycler;
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }
}

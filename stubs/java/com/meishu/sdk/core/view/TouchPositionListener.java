// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.view;

import android.view.MotionEvent;
import android.view.View;

import com.meishu.sdk.core.loader.IAd;

/** Keeps the last touch-down and touch-up points on the ad. */
public class TouchPositionListener implements View.OnTouchListener {
    private final IAd ad;
    private float downX, downY, upX, upY;

    public TouchPositionListener(IAd ad) {
        this.ad = ad;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            upX = event.getX();
            upY = event.getY();
        }
        return false;
    }
}

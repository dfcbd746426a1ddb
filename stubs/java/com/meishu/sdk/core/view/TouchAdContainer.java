// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchAdContainer extends FrameLayout {
    private TouchPositionListener touchPositionListener;

    public TouchAdContainer(Context context) {
        super(context);
    }

    public void setTouchPositionListener(TouchPositionListener listener) {
        touchPositionListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchPositionListener != null) touchPositionListener.onTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }
}

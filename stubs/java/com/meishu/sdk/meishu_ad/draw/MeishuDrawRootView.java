// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.meishu_ad.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.draw.DrawAdListener;

/** The ad's root view: reports exposure when first shown and its visibility changes. */
public class MeishuDrawRootView extends FrameLayout {
    public interface OnVisibilityChangeListener {
        void onVisibility(int visibility);
    }

    private DrawAdListener adListener;
    private OnVisibilityChangeListener visibilityChangeListener;

    public MeishuDrawRootView(Context context) {
        super(context);
    }

    public MeishuDrawRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(DrawAdListener listener) {
        adListener = listener;
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        visibilityChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adListener != null) adListener.onAdExposure();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityChangeListener != null) visibilityChangeListener.onVisibility(visibility);
    }
}

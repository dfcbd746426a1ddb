// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// The kit's own copy of the refresh layout; the code only places it in layouts, so it is a plain container.
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by the registries here): only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picker wheel view. The app only inflates it in the picker layouts (their bindings) and never hands it
 * items, so it has nothing to show beyond its background.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

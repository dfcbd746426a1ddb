// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by the registries here): only the members this app calls.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each row's open/closed state by its id across view recycling; with openOnlyOne, opening a row
 * closes the others.
 */
public class ViewBinderHelper {

    private final Set<String> mOpenIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> mLayouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        mLayouts.values().remove(swipeLayout);
        mLayouts.put(id, swipeLayout);
        swipeLayout.setDragStateChangeListener(null);
        if (mOpenIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(boolean open) {
                if (open) {
                    mOpenIds.add(id);
                    if (openOnlyOne) {
                        closeOthers(id);
                    }
                } else {
                    mOpenIds.remove(id);
                }
            }
        });
    }

    private void closeOthers(String id) {
        for (String other : new HashSet<>(mOpenIds)) {
            if (!other.equals(id)) {
                mOpenIds.remove(other);
                SwipeRevealLayout layout = mLayouts.get(other);
                if (layout != null) {
                    layout.close(true);
                }
            }
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}

/*
 * Gives typed access to a page-loading layout whose only exposed view is its LinearLayout root.
 * That root is also published as contentView. No child lookups happen, so bind only checks for
 * null and casts.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class LayoutPageLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    private LayoutPageLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container and no attaching.
     */
    @NonNull
    public static LayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; addView attaches when asked.
        View root = inflater.inflate(R.layout.layout_page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPageLoadingBinding bind(@NonNull View rootView) {
        // A null root fails at once with an exception naming rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // contentView is the root itself, so it and getRoot refer to the same object; a
        // non-LinearLayout root throws ClassCastException here.
        LinearLayout contentView = (LinearLayout) rootView;

        return new LayoutPageLoadingBinding((LinearLayout) rootView, contentView);
    }
}

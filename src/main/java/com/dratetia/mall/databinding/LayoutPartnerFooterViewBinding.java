/*
 * Gives typed access to a partner footer layout that consists of a single TextView root. That root
 * is also exposed as emptyView. bind checks for null and casts, with no child searches.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class LayoutPartnerFooterViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView emptyView;

    private LayoutPartnerFooterViewBinding(@NonNull TextView rootView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching.
     */
    @NonNull
    public static LayoutPartnerFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPartnerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; addView does the attach.
        View root = inflater.inflate(R.layout.layout_partner_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPartnerFooterViewBinding bind(@NonNull View rootView) {
        // A null root is rejected with an exception named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // emptyView is the root cast to TextView, the same object as getRoot; any other root type
        // throws ClassCastException.
        TextView emptyView = (TextView) rootView;

        return new LayoutPartnerFooterViewBinding((TextView) rootView, emptyView);
    }
}

/*
 * Binds the item_map_center layout, whose root is itself an ImageView, so rootView and ivIcon are
 * the same object. bind makes no child lookup; it only checks for null and casts.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemMapCenterBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivIcon;

    private ItemMapCenterBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_map_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapCenterBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a binding with null fields, so a null argument is
        // rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not an ImageView; the same reference
        // is stored again as the root below.
        ImageView ivIcon = (ImageView) rootView;

        return new ItemMapCenterBinding((ImageView) rootView, ivIcon);
    }
}

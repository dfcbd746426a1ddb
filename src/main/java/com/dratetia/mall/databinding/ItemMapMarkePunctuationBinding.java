/*
 * Inflates item_map_marke_punctuation and binds its RelativeLayout root and one ImageView child.
 * Both inflate overloads end in bind, the only caller of the private constructor, so an instance
 * exists only when the image view was found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemMapMarkePunctuationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMap;

    private ItemMapMarkePunctuationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivMap) {
        this.rootView = rootView;
        this.ivMap = ivMap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, whose type bind already checked by casting.
        return rootView;
    }

    @NonNull
    public static ItemMapMarkePunctuationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapMarkePunctuationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind, and a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_map_marke_punctuation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapMarkePunctuationBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_map;
            // The search is limited to views below rootView; the root itself is not matched even
            // if it carries this ID.
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemMapMarkePunctuationBinding((RelativeLayout) rootView, ivMap);
        }
        // The only lookup is iv_map, so id here is always R.id.iv_map.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

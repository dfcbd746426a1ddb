/*
 * Inflates item_mall_treasure_hunt_my_number and binds its LinearLayout root and four TextViews to
 * final fields. Either inflate overload ends in bind, the only caller of the private constructor,
 * so an instance exists only when all four views were found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemMallTreasureHuntMyNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvJoinType;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ItemMallTreasureHuntMyNumberBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvJoinType, @NonNull TextView tvNumber, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvJoinType = tvJoinType;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallTreasureHuntMyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallTreasureHuntMyNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts; the
        // parent only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.item_mall_treasure_hunt_my_number, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallTreasureHuntMyNumberBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters, and the first missing
            // one decides which ID the error names.
            id = R.id.tv_join_type;
            TextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinType == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all four
            // children were found.
            return new ItemMallTreasureHuntMyNumberBinding((LinearLayout) rootView, tvJoinType,
                    tvNumber, tvTime, tvType);
        }
        // If only tv_type is absent, id is R.id.tv_type here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

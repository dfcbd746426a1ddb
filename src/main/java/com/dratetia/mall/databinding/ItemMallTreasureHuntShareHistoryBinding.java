/*
 * Inflates item_mall_treasure_hunt_share_history and binds its RelativeLayout root and five
 * children to final fields. The children are a RoundedImageView, a LinearLayout and three
 * TextViews. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. An instance therefore always carries all five children non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallTreasureHuntShareHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final LinearLayout llCon;

    @NonNull
    public final TextView tvCon;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvState;

    private ItemMallTreasureHuntShareHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivImg, @NonNull LinearLayout llCon, @NonNull TextView tvCon,
            @NonNull TextView tvRemark, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llCon = llCon;
        this.tvCon = tvCon;
        this.tvRemark = tvRemark;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast and stored; no new lookup is made.
        return rootView;
    }

    @NonNull
    public static ItemMallTreasureHuntShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallTreasureHuntShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back for bind to cast.
        View root = inflater.inflate(R.layout.item_mall_treasure_hunt_share_history, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallTreasureHuntShareHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // IDs are resolved only beneath this root, so a view with the same ID elsewhere in the
            // window is not picked up.
            id = R.id.iv_img;
            RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_con;
            LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
            if (llCon == null) {
                break missingId;
            }

            id = R.id.tv_con;
            TextView tvCon = ViewBindings.findChildViewById(rootView, id);
            if (tvCon == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout, after
            // all five children have already been found.
            return new ItemMallTreasureHuntShareHistoryBinding((RelativeLayout) rootView, ivImg,
                    llCon, tvCon, tvRemark, tvState);
        }
        // If ll_con is absent, id is R.id.ll_con here, the lookups of tv_con, tv_remark and
        // tv_state are skipped, and the message names ll_con's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the item_mall_treasure_hunt_my layout and exposes its RelativeLayout root plus ten
 * child views as typed final fields. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. An instance therefore exists only when all ten views were found.
 * bind looks the views up by ID in a fixed order and throws on the first one missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallTreasureHuntMyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final ImageView ivNum;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llOption;

    @NonNull
    public final ShapeTextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final ShapeTextView tvShare;

    @NonNull
    public final TextView tvStateInfo;

    private ItemMallTreasureHuntMyBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivImg, @NonNull ImageView ivNum,
            @NonNull ImageView ivState, @NonNull LinearLayout llOption,
            @NonNull ShapeTextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull ShapeTextView tvShare,
            @NonNull TextView tvStateInfo) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivNum = ivNum;
        this.ivState = ivState;
        this.llOption = llOption;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvShare = tvShare;
        this.tvStateInfo = tvStateInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallTreasureHuntMyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params for the root; use the
        // three-argument form when the view will be added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallTreasureHuntMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent, which is what bind expects; a non-null parent still supplies layout params until
        // the explicit addView below.
        View root = inflater.inflate(R.layout.item_mall_treasure_hunt_my, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallTreasureHuntMyBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // id is set before each lookup so that, when the block is left early, it still names
            // the view that was not found.
            id = R.id.iv_img;
            // The lookup searches only views below rootView, not rootView itself, and yields null
            // when no descendant has this ID.
            RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_num;
            ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.tv_address;
            ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_share;
            ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_state_info;
            TextView tvStateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStateInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even after
            // all ten children were found.
            return new ItemMallTreasureHuntMyBinding((RelativeLayout) rootView, ivImg, ivNum,
                    ivState, llOption, tvAddress, tvName, tvNum, tvPrice, tvShare, tvStateInfo);
        }
        // For example, if the first eight views are found but tv_share is absent, id still holds
        // R.id.tv_share here and the message ends with that resource name; the eight views already
        // found are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the non-null promise made by every public
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates item_mall_treasure_hunt_people and binds its LinearLayout root, a RoundedImageView and
 * two TextViews to final fields. bind is reached from both inflate overloads and is the single
 * route to the private constructor, so each instance holds three non-null children.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallTreasureHuntPeopleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ItemMallTreasureHuntPeopleBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallTreasureHuntPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params; choose the
        // three-argument overload when adding it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallTreasureHuntPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which is what bind casts.
        View root = inflater.inflate(R.layout.item_mall_treasure_hunt_people, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallTreasureHuntPeopleBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // The generic lookup is cast on assignment, so a view under this ID that is not a
            // RoundedImageView fails with ClassCastException.
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemMallTreasureHuntPeopleBinding((LinearLayout) rootView, ivAvatar,
                    tvContent, tvName);
        }
        // For example, with iv_avatar present but tv_content absent, id equals R.id.tv_content
        // here and tv_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

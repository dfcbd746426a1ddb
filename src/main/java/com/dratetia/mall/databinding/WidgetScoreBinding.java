/*
 * Binds a rating row made of five images inside a root LinearLayout and exposes each image as its
 * own field. inflate inflates the layout and passes its root to bind. bind looks up the images in
 * order from 1 to 5 and then either builds the binding or throws with the name of the first id it
 * could not find. Fields are final and set once, so a binding keeps pointing at the same five
 * views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

/**
 * <p>Class: WidgetScoreBinding </p>
 * <p>Description: 评分 </p>
 */
public final class WidgetScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRecommend1;

    @NonNull
    public final ImageView ivRecommend2;

    @NonNull
    public final ImageView ivRecommend3;

    @NonNull
    public final ImageView ivRecommend4;

    @NonNull
    public final ImageView ivRecommend5;

    /**
     * Called only by bind once all five images have been found.
     */
    private WidgetScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecommend1,
            @NonNull ImageView ivRecommend2, @NonNull ImageView ivRecommend3,
            @NonNull ImageView ivRecommend4, @NonNull ImageView ivRecommend5) {
        this.rootView = rootView;
        this.ivRecommend1 = ivRecommend1;
        this.ivRecommend2 = ivRecommend2;
        this.ivRecommend3 = ivRecommend3;
        this.ivRecommend4 = ivRecommend4;
        this.ivRecommend5 = ivRecommend5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds by hand so bind gets the layout's own root; a non-null parent
        // is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetScoreBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id that was not found.
        int id;
        // Each lookup sets id first; if iv_recommend_3 is absent, images 1 and 2 are found, the
        // break leaves id as R.id.iv_recommend_3, and images 4 and 5 are never searched.
        missingId: {
            id = R.id.iv_recommend_1;
            ImageView ivRecommend1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend1 == null) {
                break missingId;
            }

            id = R.id.iv_recommend_2;
            ImageView ivRecommend2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend2 == null) {
                break missingId;
            }

            id = R.id.iv_recommend_3;
            ImageView ivRecommend3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend3 == null) {
                break missingId;
            }

            id = R.id.iv_recommend_4;
            ImageView ivRecommend4 = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend4 == null) {
                break missingId;
            }

            id = R.id.iv_recommend_5;
            ImageView ivRecommend5 = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend5 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the five lookups, so a root of another
            // type fails here with ClassCastException.
            return new WidgetScoreBinding((LinearLayout) rootView, ivRecommend1, ivRecommend2,
                    ivRecommend3, ivRecommend4, ivRecommend5);
        }
        // Reports the failed id by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_navigation layout, a ShapeLinearLayout root that holds four required TextViews.
 * The inflate methods create the tree and hand it to bind, while bind on its own can wrap a tree
 * that already exists. bind looks up the ids in the order tv_baidu, tv_cancel, tv_gaode,
 * tv_tengxun and throws for the first one it does not find, so any binding it returns holds all
 * four views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogNavigationBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvBaidu;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGaode;

    @NonNull
    public final TextView tvTengxun;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogNavigationBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvBaidu,
            @NonNull TextView tvCancel, @NonNull TextView tvGaode, @NonNull TextView tvTengxun) {
        this.rootView = rootView;
        this.tvBaidu = tvBaidu;
        this.tvCancel = tvCancel;
        this.tvGaode = tvGaode;
        this.tvTengxun = tvTengxun;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root; a given parent only supplies
        // layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNavigationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            TextView tvBaidu;
            TextView tvCancel;
            TextView tvGaode;
            id = R.id.tv_baidu;
            tvBaidu = ViewBindings.findChildViewById(rootView, id);
            if (tvBaidu == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_gaode;
            tvGaode = ViewBindings.findChildViewById(rootView, id);
            if (tvGaode == null) {
                break missingId;
            }

            id = R.id.tv_tengxun;
            TextView tvTengxun = ViewBindings.findChildViewById(rootView, id);
            if (tvTengxun == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the bound root to be a
            // ShapeLinearLayout, otherwise ClassCastException is thrown instead of the
            // NullPointerException below.
            return new DialogNavigationBinding((ShapeLinearLayout) rootView, tvBaidu, tvCancel, tvGaode,
                    tvTengxun);
        }
        // With tv_cancel missing, for example, the break leaves id at R.id.tv_cancel and the
        // message names that resource, even if later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

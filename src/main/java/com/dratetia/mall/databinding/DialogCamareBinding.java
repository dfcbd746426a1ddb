/*
 * Holds typed references to the views of the dialog_camare layout: two ImageViews (ivClose,
 * ivIcon), two TextViews (tvTitle, tvContent) and the ShapeTextView tvOk, on a ShapeRelativeLayout
 * root. Callers inflate it or bind an existing root. bind resolves the five children in a fixed
 * order and only then calls the private constructor, so no field of an instance is null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogCamareBinding implements ViewBinding {
    /**
     * Root of the layout, taken from the view passed to bind rather than searched for.
     */
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeTextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogCamareBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull ShapeTextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCamareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand, so bind gets the root view; parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static DialogCamareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_camare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCamareBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id set to that view's id, and the later lookups are
        // skipped, so only the first missing view in the order iv_close, iv_icon, tvContent,
        // tv_ok, tv_title is reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // This id is camelCase, unlike the others, so the layout must declare exactly
            // tvContent for the lookup to succeed.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShapeRelativeLayout.
            return new DialogCamareBinding((ShapeRelativeLayout) rootView, ivClose, ivIcon,
                    tvContent, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

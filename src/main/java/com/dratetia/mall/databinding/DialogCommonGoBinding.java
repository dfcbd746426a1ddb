/*
 * Holds typed references to the views of the dialog_common_go layout: a title TextView, a content
 * TextView and the binding of an included bottom layout, on a ShapeLinearLayout root. inflate
 * hands the root to bind. bind resolves include_bottom, tv_content and tv_title in that order and
 * constructs the instance only when all are found; otherwise it throws with the first missing id.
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

public final class DialogCommonGoBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Nested binding for the included bottom layout, bound from the include's root view.
     */
    @NonNull
    public final LayoutDialogGoBottomBinding includeBottom;

    /**
     * Same object as rootView; bind casts the root instead of searching for it.
     */
    @NonNull
    public final ShapeLinearLayout llDialog;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogCommonGoBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull LayoutDialogGoBottomBinding includeBottom,
            @NonNull ShapeLinearLayout llDialog, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.includeBottom = includeBottom;
        this.llDialog = llDialog;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonGoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_go, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonGoBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the error path, with id still naming the view
        // that failed.
        missingId: {
            id = R.id.include_bottom;
            View includeBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeBottom == null) {
                break missingId;
            }
            // Wrapped as soon as it is found, before the remaining lookups run.
            LayoutDialogGoBottomBinding binding_includeBottom = LayoutDialogGoBottomBinding.bind(includeBottom);

            ShapeLinearLayout llDialog = (ShapeLinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCommonGoBinding((ShapeLinearLayout) rootView,
                    binding_includeBottom, llDialog, tvContent, tvTitle);
        }
        // For example, a missing tv_title leaves id at R.id.tv_title, and the exception message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

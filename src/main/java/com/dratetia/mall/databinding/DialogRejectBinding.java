/*
 * Binds the dialog_reject layout: a ShapeLinearLayout root with a submit button, an included title
 * block and a content text view. inflate creates the tree and calls bind. bind resolves the three
 * ids in order, wraps the included title in its own LayoutBottomDialogTitleBinding, and throws
 * naming the first id that is absent.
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
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogRejectBinding implements ViewBinding {
@NonNull
private final ShapeLinearLayout rootView;

@NonNull
public final ShapeTextView btnSubmit;

/**
 * A nested binding rather than a view; the title's own child views are reached through it.
 */
@NonNull
public final LayoutBottomDialogTitleBinding includeTitle;

@NonNull
public final TextView tvContent;

private DialogRejectBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btnSubmit,
        @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
}

@Override
@NonNull
public ShapeLinearLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that it follows
    // the flag, and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_reject, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogRejectBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
        id = R.id.btn_submit;
        ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            break missingId;
        }

        id = R.id.include_title;
        View includeTitle = ViewBindings.findChildViewById(rootView, id);
        if (includeTitle == null) {
            break missingId;
        }
        // Runs before tv_content is checked, so an error from the nested binding comes before a
        // missing tv_content would be reported.
        LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            break missingId;
        }

        // Unlike the list dialog, this layout has no separate content container field; only the
        // root is cast, and it must be a ShapeLinearLayout.
        return new DialogRejectBinding((ShapeLinearLayout) rootView, btnSubmit, binding_includeTitle, tvContent);
    }
    // id holds the failing lookup. For example, with btn_submit missing, the message names
    // btn_submit and nothing else is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the dialog_s_hand_type layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up the submit button, the included title block and the list by id. The
 * title block is wrapped in its own LayoutBottomDialogTitleBinding. The root layout is returned by
 * getRoot and is also stored as rlContent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogCalraRenTypeBinding implements ViewBinding {
@NonNull
private final ShapeLinearLayout rootView;

@NonNull
public final ShapeTextView btnSubmit;

@NonNull
public final LayoutBottomDialogTitleBinding includeTitle;

/**
 * Refers to the same object as rootView, because bind fills it by casting the root.
 */
@NonNull
public final ShapeLinearLayout rlContent;

@NonNull
public final RecyclerView rvList;

private DialogCalraRenTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btnSubmit,
        @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull ShapeLinearLayout rlContent,
        @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
    this.rvList = rvList;
}

@Override
@NonNull
public ShapeLinearLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogCalraRenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogCalraRenTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. Attaching
    // happens in the next step, under the flag's control. When attachToParent is true, parent must
    // be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.dialog_s_hand_type, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogCalraRenTypeBinding bind(@NonNull View rootView) {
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
        // The included title is searched by id under the root, then handed to the nested binding,
        // which looks up the views inside the included layout.
        LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

        // The root layout itself is the content container.
        ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

        id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            break missingId;
        }

        // The root must be a ShapeLinearLayout; any other root type throws ClassCastException here
        // instead of the missing-view exception.
        return new DialogCalraRenTypeBinding((ShapeLinearLayout) rootView, btnSubmit, binding_includeTitle, rlContent,
                rvList);
    }
    // id still holds the last id tried. For example, if btn_submit and include_title are found but
    // rv_list is not, the message names rv_list, in Android's package:type/entry resource name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the dialog_report layout, a LinearLayout root holding four text views and one
 * ShapeLinearLayout. inflate builds the tree and calls bind, which resolves the five ids in order.
 * Some ids are snake_case (ll_black, tv_chat) and some camelCase (llCancel, llDialog, llReport),
 * and each field is looked up by exactly the id spelled in bind.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogReportBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView llBlack;

@NonNull
public final TextView llCancel;

/**
 * The only container among the bound views; the other four are text views despite the ll prefix on
 * three of them.
 */
@NonNull
public final ShapeLinearLayout llDialog;

@NonNull
public final TextView llReport;

@NonNull
public final TextView tvChat;

private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView llBlack,
        @NonNull TextView llCancel, @NonNull ShapeLinearLayout llDialog, @NonNull TextView llReport,
        @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.llBlack = llBlack;
    this.llCancel = llCancel;
    this.llDialog = llDialog;
    this.llReport = llReport;
    this.tvChat = tvChat;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater never attaches here. The flag is honoured by addView below, which requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogReportBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
        id = R.id.ll_black;
        TextView llBlack = ViewBindings.findChildViewById(rootView, id);
        if (llBlack == null) {
            break missingId;
        }

        // This id is camelCase, unlike ll_black above it; renaming it in the layout without
        // updating this lookup makes bind throw.
        id = R.id.llCancel;
        TextView llCancel = ViewBindings.findChildViewById(rootView, id);
        if (llCancel == null) {
            break missingId;
        }

        id = R.id.llDialog;
        ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
        if (llDialog == null) {
            break missingId;
        }

        id = R.id.llReport;
        TextView llReport = ViewBindings.findChildViewById(rootView, id);
        if (llReport == null) {
            break missingId;
        }

        id = R.id.tv_chat;
        TextView tvChat = ViewBindings.findChildViewById(rootView, id);
        if (tvChat == null) {
            break missingId;
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new DialogReportBinding((LinearLayout) rootView, llBlack, llCancel, llDialog, llReport, tvChat);
    }
    // id is the last one tried. For example, if llCancel is missing, the message names llCancel
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

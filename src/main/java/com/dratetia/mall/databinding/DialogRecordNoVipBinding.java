/*
 * Binds the dialog_record_no_vip layout, whose root is a RelativeLayout, to five typed child
 * views: a submit container, a close image, a content container and two text views. inflate
 * creates the tree and delegates to bind. bind resolves each id in a fixed order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogRecordNoVipBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * Declared as a ShapeLinearLayout, not a button, so click handling attaches to the whole
 * container.
 */
@NonNull
public final ShapeLinearLayout btnSubmit;

@NonNull
public final ImageView ivClose;

@NonNull
public final ShapeLinearLayout llContent;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvMoney;

private DialogRecordNoVipBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout btnSubmit,
        @NonNull ImageView ivClose, @NonNull ShapeLinearLayout llContent, @NonNull TextView tvContent,
        @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogRecordNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogRecordNoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToParent is false here even when the caller wants attachment, so the library never
    // attaches the root itself. addView below does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_no_vip, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogRecordNoVipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
        id = R.id.btn_submit;
        // findChildViewById searches below the root, so an id placed on the root itself would not
        // be found and would be reported as missing.
        ShapeLinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.ll_content;
        ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
            break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tv_money;
        TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvMoney == null) {
            break missingId;
        }

        // The cast assumes the layout's root is a RelativeLayout; a different root type fails with
        // ClassCastException.
        return new DialogRecordNoVipBinding((RelativeLayout) rootView, btnSubmit, ivClose, llContent, tvContent,
                tvMoney);
    }
    // Reached only through a break, so id is whichever lookup returned null. If only tv_money is
    // missing, the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the dialog_record_vip layout, whose RelativeLayout root holds a close image, a content
 * container and one text view. It has no submit control. inflate creates the tree from the layout
 * and passes it to bind. bind checks the three ids in order and returns a binding only when all
 * three are present.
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

public final class DialogRecordVipBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivClose;

@NonNull
public final ShapeLinearLayout llContent;

@NonNull
public final TextView tvContent;

private DialogRecordVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
        @NonNull ShapeLinearLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvContent = tvContent;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogRecordVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the root's layout params then come only from the layout
    // file.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogRecordVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_record_vip, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogRecordVipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
        id = R.id.iv_close;
        // Lookups run in this order, so the first absent id among iv_close, ll_content and
        // tv_content is the one reported.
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

        // The root must be a RelativeLayout for this cast to succeed.
        return new DialogRecordVipBinding((RelativeLayout) rootView, ivClose, llContent, tvContent);
    }
    // Converts the numeric id of the missing view into its resource name so the exception
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

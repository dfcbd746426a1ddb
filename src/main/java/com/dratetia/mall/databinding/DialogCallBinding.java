/*
 * Holds typed references to the two TextViews of the dialog_call layout, tvMobile and tvCancel, on
 * a ShapeLinearLayout root. inflate and bind follow one path: inflate the layout, look up
 * tv_cancel and then tv_mobile, and construct the binding only if both exist.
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

public final class DialogCallBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMobile;

    private DialogCallBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvMobile) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMobile = tvMobile;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added by hand, so bind always receives the layout's
     * root; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order tv_cancel, then tv_mobile; if both are missing, only tv_cancel is
        // named in the exception.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            return new DialogCallBinding((ShapeLinearLayout) rootView, tvCancel, tvMobile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

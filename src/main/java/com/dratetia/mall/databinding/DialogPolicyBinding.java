/*
 * Binds dialog_policy, whose LinearLayout root contains five required views: a ShapeLinearLayout,
 * a ScrollView and three text views. inflate creates the tree and delegates to bind. bind looks up
 * llAgree, llDialog, llRefuse, tvContent and wvContent in that order and throws for the first one
 * that is absent. No public field refers to the root, so it is reachable only through getRoot().
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView llAgree;

    @NonNull
    public final ShapeLinearLayout llDialog;

    @NonNull
    public final TextView llRefuse;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ScrollView wvContent;

    /**
     * Private; bind calls it only after all five views have been found.
     */
    private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView llAgree,
            @NonNull ShapeLinearLayout llDialog, @NonNull TextView llRefuse,
            @NonNull TextView tvContent, @NonNull ScrollView wvContent) {
        this.rootView = rootView;
        this.llAgree = llAgree;
        this.llDialog = llDialog;
        this.llRefuse = llRefuse;
        this.tvContent = tvContent;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the layout root comes back unattached; a non-null parent only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.dialog_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            id = R.id.llAgree;
            // The view found under each id is cast to the declared type on assignment, so a view
            // of a different type throws ClassCastException rather than the missing-view exception
            // below.
            ShapeTextView llAgree = ViewBindings.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.llDialog;
            ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.llRefuse;
            TextView llRefuse = ViewBindings.findChildViewById(rootView, id);
            if (llRefuse == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.wvContent;
            ScrollView wvContent = ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; by this point all five children have been
            // checked for null.
            return new DialogPolicyBinding((LinearLayout) rootView, llAgree, llDialog, llRefuse,
                    tvContent, wvContent);
        }
        // If tvContent is missing, for example, the break leaves id at R.id.tvContent, and
        // wvContent is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

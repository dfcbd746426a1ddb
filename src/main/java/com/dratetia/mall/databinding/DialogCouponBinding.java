/*
 * Inflates the coupon dialog layout and holds typed references to its root and seven required
 * children, so callers reach each view without repeated id lookups. Both inflate overloads read
 * the layout and pass its root to bind, which is the one place that finds children by id. bind can
 * also be called directly on a view that was inflated elsewhere. The included title layout is
 * exposed through its own LayoutBottomDialogTitleBinding rather than as a raw View. Every
 * reference is final and set once in the private constructor, so an instance can only come from
 * inflate or bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class DialogCouponBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final LayoutBottomDialogTitleBinding includeTitle;

    @NonNull
    public final MultipleStatusView pageStateSwitcher;

    @NonNull
    public final RecyclerView rvListDisEnable;

    @NonNull
    public final RecyclerView rvListEnable;

    @NonNull
    public final TextView tvDisable;

    @NonNull
    public final TextView tvEnable;

    private DialogCouponBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btnSubmit,
            @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull MultipleStatusView pageStateSwitcher,
            @NonNull RecyclerView rvListDisEnable, @NonNull RecyclerView rvListEnable, @NonNull TextView tvDisable,
            @NonNull TextView tvEnable) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.includeTitle = includeTitle;
        this.pageStateSwitcher = pageStateSwitcher;
        this.rvListDisEnable = rvListDisEnable;
        this.rvListEnable = rvListEnable;
        this.tvDisable = tvDisable;
        this.tvEnable = tvEnable;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the parent only supplies layout params. With true, the inflater
        // would return the parent instead of the layout's own root, and bind would then search the
        // wrong view.
        View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Each step writes its id before the lookup, so after a break id still names the view that
        // was not found. For example, if R.id.rv_list_enable is absent, the first four lookups
        // succeed, id holds R.id.rv_list_enable, and the exception names that id.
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
            // Runs only after the include's own null check, so the nested bind never receives
            // null.
            LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);
            id = R.id.pageStateSwitcher;
            MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (pageStateSwitcher == null) {
                break missingId;
            }
            id = R.id.rv_list_dis_enable;
            RecyclerView rvListDisEnable = ViewBindings.findChildViewById(rootView, id);
            if (rvListDisEnable == null) {
                break missingId;
            }
            id = R.id.rv_list_enable;
            RecyclerView rvListEnable = ViewBindings.findChildViewById(rootView, id);
            if (rvListEnable == null) {
                break missingId;
            }
            id = R.id.tv_disable;
            TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
            if (tvDisable == null) {
                break missingId;
            }
            id = R.id.tv_enable;
            TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvEnable == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ShapeLinearLayout; any other root
            // type throws ClassCastException here, even though every child was found.
            return new DialogCouponBinding((ShapeLinearLayout) rootView, btnSubmit, binding_includeTitle,
                    pageStateSwitcher, rvListDisEnable, rvListEnable, tvDisable, tvEnable);
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout that lacks any required view fails as soon
        // as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

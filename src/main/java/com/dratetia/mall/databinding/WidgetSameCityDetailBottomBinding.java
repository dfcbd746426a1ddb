/*
 * Wraps the inflated store-detail bottom layout, keeping its root RelativeLayout and four child
 * views found by id so callers can reach them as typed fields. Both inflate overloads inflate the
 * layout resource and pass the root to bind. bind looks up each child in a fixed order and then
 * either builds the binding or throws an exception that names the first id it could not find. All
 * fields are final and set once in the private constructor, so each binding stays tied to the one
 * view tree it was built from.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

/**
 * <p>Class: WidgetSameCityDetailBottomBinding </p>
 * <p>Description: 门店详情底部 </p>
 */
public final class WidgetSameCityDetailBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final LinearLayout llBottomCall;

    @NonNull
    public final ShapeLinearLayout llCall;

    @NonNull
    public final ShapeLinearLayout llWechat;

    private WidgetSameCityDetailBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull View lineBottom, @NonNull LinearLayout llBottomCall,
            @NonNull ShapeLinearLayout llCall, @NonNull ShapeLinearLayout llWechat) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.llBottomCall = llBottomCall;
        this.llCall = llCall;
        this.llWechat = llWechat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSameCityDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSameCityDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand keeps root as the
        // layout's own root, which bind later casts to RelativeLayout; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_same_city_detail_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSameCityDetailBottomBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id that was not found.
        int id;
        // Each step stores its id before searching, so a break leaves id pointing at the lookup
        // that failed; for example, if ll_call is absent, line_bottom and ll_bottom_call have
        // already been found and ll_wechat is never searched.
        missingId: {
            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.ll_bottom_call;
            LinearLayout llBottomCall = ViewBindings.findChildViewById(rootView, id);
            if (llBottomCall == null) {
                break missingId;
            }

            id = R.id.ll_call;
            ShapeLinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            ShapeLinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            return new WidgetSameCityDetailBottomBinding((RelativeLayout) rootView, lineBottom,
                    llBottomCall, llCall, llWechat);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

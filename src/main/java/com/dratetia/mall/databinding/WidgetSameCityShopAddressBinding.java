/*
 * Binds the same-city shop address layout, holding the root RelativeLayout and nine children found
 * by id. These are a state icon and label inside a shaped container, the shop name, address and
 * distance texts, and the layouts that wrap them. inflate builds the view tree and passes its root
 * to bind. bind resolves all nine children in a fixed order before it casts the root and calls the
 * private constructor, and it throws with the name of the first id it cannot find. The fields are
 * final, so each binding refers to exactly one inflated tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

/**
 * <p>Class: WidgetSameCityShopAddressBinding </p>
 * <p>Description: 同城服务门店地址 </p>
 */
public final class WidgetSameCityShopAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final RelativeLayout llCon;

    @NonNull
    public final LinearLayout llShopName;

    @NonNull
    public final ShapeLinearLayout llState;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopDis;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvState;

    /**
     * Reached only from bind, once all nine lookups have succeeded; it just stores the views.
     */
    private WidgetSameCityShopAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivState, @NonNull LinearLayout llAddress,
            @NonNull RelativeLayout llCon, @NonNull LinearLayout llShopName,
            @NonNull ShapeLinearLayout llState, @NonNull TextView tvShopAddress,
            @NonNull TextView tvShopDis, @NonNull TextView tvShopName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.llAddress = llAddress;
        this.llCon = llCon;
        this.llShopName = llShopName;
        this.llState = llState;
        this.tvShopAddress = tvShopAddress;
        this.tvShopDis = tvShopDis;
        this.tvShopName = tvShopName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSameCityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller has to place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSameCityShopAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the view manually, so bind receives the layout's root
        // and not the parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_same_city_shop_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child must exist somewhere beneath the root under its listed id, because one missing
     * view aborts the whole bind.
     */
    @NonNull
    public static WidgetSameCityShopAddressBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id that was not found.
        int id;
        // id is updated before each search; for example, if tv_shop_dis is missing, the first six
        // views are found, id holds R.id.tv_shop_dis, and tv_shop_name and tv_state are never
        // searched.
        missingId: {
            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_con;
            // The generic result is assigned to a RelativeLayout, so the view with id ll_con must
            // be a RelativeLayout or a subclass of it.
            RelativeLayout llCon = ViewBindings.findChildViewById(rootView, id);
            if (llCon == null) {
                break missingId;
            }

            id = R.id.ll_shop_name;
            LinearLayout llShopName = ViewBindings.findChildViewById(rootView, id);
            if (llShopName == null) {
                break missingId;
            }

            id = R.id.ll_state;
            // The view with id ll_state must be a ShapeLinearLayout, because that is the declared
            // type the generic lookup result is assigned to.
            ShapeLinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.tv_shop_address;
            TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAddress == null) {
                break missingId;
            }

            id = R.id.tv_shop_dis;
            TextView tvShopDis = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDis == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The root is cast here, after all the lookups, so a root of the wrong type surfaces
            // as a ClassCastException only when every child was found.
            return new WidgetSameCityShopAddressBinding((RelativeLayout) rootView, ivState,
                    llAddress, llCon, llShopName, llState, tvShopAddress, tvShopDis, tvShopName,
                    tvState);
        }
        // Turns the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

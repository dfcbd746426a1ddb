/*
 * Holds typed references to the views of the dialog_address layout, so dialog code can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up
 * every required child by id and only then calls the private constructor. The views form three
 * parallel sets for province, city and area, each with a RelativeLayout row, a ShapeView, a
 * TextView and a RecyclerView, plus a nested binding for the included title and two divider views.
 * If any required id is absent, bind throws instead of returning a partial binding, so every
 * public field of a returned instance is set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

/**
 * 选择地址的dialog
 */
public final class DialogAddressBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to ShapeLinearLayout, and the same object is
     * also stored as rlContent.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * A binding for the included title layout rather than a raw View; that binding's own bind
     * resolves the include's children.
     */
    @NonNull
    public final LayoutBottomDialogTitleBinding includeTitle;

    @NonNull
    public final RelativeLayout llArea;

    @NonNull
    public final RelativeLayout llCity;

    @NonNull
    public final RelativeLayout llProvince;

    @NonNull
    public final ShapeView rbArea;

    @NonNull
    public final ShapeView rbCity;

    @NonNull
    public final ShapeView rbProvince;

    /**
     * Same object as rootView, because bind takes it from the root instead of searching for it.
     */
    @NonNull
    public final ShapeLinearLayout rlContent;

    @NonNull
    public final RecyclerView rvArea;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final RecyclerView rvProvice;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvSelectTitle;

    @NonNull
    public final View viewLineCityBottom;

    @NonNull
    public final View viewLineCityTop;

    /**
     * Private, so an instance can only be obtained through bind after every lookup has succeeded;
     * it stores the arguments without further checks.
     */
    private DialogAddressBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull LayoutBottomDialogTitleBinding includeTitle,
            @NonNull RelativeLayout llArea, @NonNull RelativeLayout llCity,
            @NonNull RelativeLayout llProvince, @NonNull ShapeView rbArea,
            @NonNull ShapeView rbCity, @NonNull ShapeView rbProvince,
            @NonNull ShapeLinearLayout rlContent, @NonNull RecyclerView rvArea,
            @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvice,
            @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvProvince,
            @NonNull TextView tvSelectTitle, @NonNull View viewLineCityBottom,
            @NonNull View viewLineCityTop) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.llArea = llArea;
        this.llCity = llCity;
        this.llProvince = llProvince;
        this.rbArea = rbArea;
        this.rbCity = rbCity;
        this.rbProvince = rbProvince;
        this.rlContent = rlContent;
        this.rvArea = rvArea;
        this.rvCity = rvCity;
        this.rvProvice = rvProvice;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvProvince = tvProvince;
        this.tvSelectTitle = tvSelectTitle;
        this.viewLineCityBottom = viewLineCityBottom;
        this.viewLineCityTop = viewLineCityTop;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root-level layout_ attributes are not applied and
     * the view stays detached for the caller to place.
     */
    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, for two reasons: the parent is still used to build the
        // root's layout params, and attachment is done by hand below, so the layout root rather
        // than the parent reaches bind.
        View root = inflater.inflate(R.layout.dialog_address, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddressBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the shared error path, so only the first
        // missing id in lookup order is reported, even if several are absent.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included layout's root is found first and then wrapped in its own binding.
            LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

            id = R.id.ll_area;
            RelativeLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.ll_city;
            RelativeLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_province;
            RelativeLayout llProvince = ViewBindings.findChildViewById(rootView, id);
            if (llProvince == null) {
                break missingId;
            }

            id = R.id.rb_area;
            ShapeView rbArea = ViewBindings.findChildViewById(rootView, id);
            if (rbArea == null) {
                break missingId;
            }

            id = R.id.rb_city;
            ShapeView rbCity = ViewBindings.findChildViewById(rootView, id);
            if (rbCity == null) {
                break missingId;
            }

            id = R.id.rb_province;
            ShapeView rbProvince = ViewBindings.findChildViewById(rootView, id);
            if (rbProvince == null) {
                break missingId;
            }

            // Not looked up: the root itself plays this role, and the cast throws
            // ClassCastException if the root is another type.
            ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

            id = R.id.rv_area;
            RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
            if (rvArea == null) {
                break missingId;
            }

            id = R.id.rv_city;
            RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
            if (rvCity == null) {
                break missingId;
            }

            id = R.id.rv_provice;
            RecyclerView rvProvice = ViewBindings.findChildViewById(rootView, id);
            if (rvProvice == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_select_title;
            TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTitle == null) {
                break missingId;
            }

            id = R.id.view_line_city_bottom;
            View viewLineCityBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineCityBottom == null) {
                break missingId;
            }

            id = R.id.view_line_city_top;
            View viewLineCityTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineCityTop == null) {
                break missingId;
            }

            return new DialogAddressBinding((ShapeLinearLayout) rootView, binding_includeTitle,
                    llArea, llCity, llProvince, rbArea, rbCity, rbProvince, rlContent, rvArea,
                    rvCity, rvProvice, tvArea, tvCity, tvProvince, tvSelectTitle,
                    viewLineCityBottom, viewLineCityTop);
        }
        // Example: if the ll_city lookup returned null, id still equals R.id.ll_city here,
        // getResourceName yields a name of the form package:id/ll_city, and the exception message
        // ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

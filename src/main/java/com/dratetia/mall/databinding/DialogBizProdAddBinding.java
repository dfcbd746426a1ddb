/*
 * Holds typed references to the views of the dialog_biz_prod_add layout: a DialogTitleBar, an
 * EditText for a price, two ShapeTextView controls and btnSumit. Both inflate overloads inflate
 * the layout and hand the root to bind. bind resolves each child by id in a fixed order and builds
 * the instance through the private constructor only when all five are found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.DialogTitleBar;

public final class DialogBizProdAddBinding implements ViewBinding {
    /**
     * Root cast from the view passed to bind; it is not among the ids searched, so it is never
     * null in an instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSumit;

    @NonNull
    public final DialogTitleBar dialogTitleBar;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ShapeTextView tvAdd;

    @NonNull
    public final ShapeTextView tvSubtract;

    private DialogBizProdAddBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView btnSumit, @NonNull DialogTitleBar dialogTitleBar,
            @NonNull EditText etPrice, @NonNull ShapeTextView tvAdd,
            @NonNull ShapeTextView tvSubtract) {
        this.rootView = rootView;
        this.btnSumit = btnSumit;
        this.dialogTitleBar = dialogTitleBar;
        this.etPrice = etPrice;
        this.tvAdd = tvAdd;
        this.tvSubtract = tvSubtract;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBizProdAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the root view rather than the parent is bound; the parent
     * still supplies layout params and must be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogBizProdAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_biz_prod_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBizProdAddBinding bind(@NonNull View rootView) {
        // Last id attempted; the error path reads it to name the missing view.
        int id;
        // Lookups run btn_sumit, dialog_title_bar, et_price, tv_add, tv_subtract; the first one
        // that comes back null breaks out and is the only one reported.
        missingId: {
            id = R.id.btn_sumit;
            ShapeTextView btnSumit = ViewBindings.findChildViewById(rootView, id);
            if (btnSumit == null) {
                break missingId;
            }

            id = R.id.dialog_title_bar;
            DialogTitleBar dialogTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleBar == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.tv_add;
            ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_subtract;
            ShapeTextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtract == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind was given a root of
            // another type.
            return new DialogBizProdAddBinding((LinearLayout) rootView, btnSumit, dialogTitleBar,
                    etPrice, tvAdd, tvSubtract);
        }
        // For example, a missing et_price leaves id at R.id.et_price, and the message is the fixed
        // prefix followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates item_map_marke_city and binds its ShapeLinearLayout root and a single TextView. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance exists
 * only when the text view was found.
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

public final class ItemMapMarkeCityBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout, so getRoot hands callers that class without a cast of their own.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private ItemMapMarkeCityBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapMarkeCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout params for the root; use the three-argument
        // form when adding it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapMarkeCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind to cast.
        View root = inflater.inflate(R.layout.item_map_marke_city, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapMarkeCityBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ShapeLinearLayout.
            return new ItemMapMarkeCityBinding((ShapeLinearLayout) rootView, tvText);
        }
        // Only tv_text is looked up, so a failure here always reports R.id.tv_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

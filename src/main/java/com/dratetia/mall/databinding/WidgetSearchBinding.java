/*
 * Binds the search layout, whose root ShapeRelativeLayout is exposed both by getRoot() and as
 * btnSearch. Its six children, found by id, are an edit field, clear and search icons, two text
 * views and a divider view. inflate builds the tree and passes its root to bind. bind casts the
 * root, looks up the children in order, and either builds the binding or throws naming the first
 * missing id. All fields are final, so the binding stays tied to a single inflated tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

/**
 * <p>Class: WidgetSearchBinding </p>
 * <p>Description: 搜索 </p>
 */
public final class WidgetSearchBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final View viewLine;

    /**
     * rootView and btnSearch arrive as the same object from bind, so both fields refer to the
     * root.
     */
    private WidgetSearchBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeRelativeLayout btnSearch, @NonNull EditText etSearch,
            @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull TextView tvClick,
            @NonNull TextView tvSearch, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.tvClick = tvClick;
        this.tvSearch = tvSearch;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so bind receives the layout's own root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a ShapeRelativeLayout throws
     * ClassCastException before any child is searched; the child lookups only look beneath the
     * root, which is why btnSearch comes from the cast.
     */
    @NonNull
    public static WidgetSearchBinding bind(@NonNull View rootView) {
        // The root view itself is the btnSearch view.
        ShapeRelativeLayout btnSearch = (ShapeRelativeLayout) rootView;
        // On a missing child, id holds the id that was not found.
        int id;
        // id is set before each search; if iv_clear is absent, et_search has already been found,
        // id holds R.id.iv_clear, and the remaining four are never searched.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tv_click;
            TextView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Declared as a plain View, so a view of any type with id view_line satisfies this
            // lookup.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as btnSearch.
            return new WidgetSearchBinding((ShapeRelativeLayout) rootView, btnSearch, etSearch,
                    ivClear, ivSearch, tvClick, tvSearch, viewLine);
        }
        // Names the missing view by its resource name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

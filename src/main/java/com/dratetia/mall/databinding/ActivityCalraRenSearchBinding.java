/*
 * Binds the views of activity_s_hand_search, whose LinearLayout root holds a MultipleStatusView, a
 * SwipeRefreshLayout, a RecyclerView, a SearchView, a title view and two TextViews. inflate builds
 * the tree and passes it to bind, which resolves all seven ids before the private constructor
 * runs. Every public field is therefore non-null once an instance exists. Nothing here reacts to
 * input; it only hands out the views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.SearchView;

public final class ActivityCalraRenSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MultipleStatusView pageStateSwitcher;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final SearchView searchView;
    /**
     * Typed as plain View rather than a title widget, so callers get only View methods from it
     * without a cast.
     */
    public final View titleBar;
    public final TextView tvCancel;
    public final TextView tvTip;

    private ActivityCalraRenSearchBinding(@NonNull LinearLayout rootView,
                                       @NonNull MultipleStatusView pageStateSwitcher,
                                       @NonNull SwipeRefreshLayout refreshLayout,
                                       @NonNull RecyclerView rvList,
                                       @NonNull SearchView searchView,
                                       @NonNull View titleBar,
                                       @NonNull TextView tvCancel,
                                       @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.pageStateSwitcher = pageStateSwitcher;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment.
     */
    @NonNull
    public static ActivityCalraRenSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view equal to the layout root. Attaching is
     * done afterwards with addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityCalraRenSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_s_hand_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order pageStateSwitcher, refreshLayout, rv_list, search_view, titleBar,
     * tv_cancel, tv_tip and stops at the first one not found. id is reassigned just before each
     * lookup, so at the throw it holds that missing id. If only tv_tip is absent, six lookups
     * succeed and the message names tv_tip.
     */
    @NonNull
    public static ActivityCalraRenSearchBinding bind(@NonNull View rootView) {
        int id = R.id.pageStateSwitcher;
        MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (pageStateSwitcher != null) {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.rv_list;
                RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                if (rvList != null) {
                    id = R.id.search_view;
                    SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        id = R.id.titleBar;
                        View titleBar = ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.tv_cancel;
                            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                            if (tvCancel != null) {
                                id = R.id.tv_tip;
                                TextView tvTip = ViewBindings.findChildViewById(rootView, id);
                                if (tvTip != null) {
                                    return new ActivityCalraRenSearchBinding((LinearLayout) rootView, pageStateSwitcher,
                                            refreshLayout, rvList, searchView, titleBar, tvCancel, tvTip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix concatenated with the resource name of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Gives typed access to the views of the fragment_select_goods layout, so callers skip repeated id
 * lookups. Both inflate overloads inflate the layout and hand the root to bind, and bind can also
 * wrap a root that was inflated elsewhere. bind looks up five descendant views in a fixed order
 * and builds the holder only when all five are found. Otherwise it throws with the name of the
 * first missing id. The root must be a LinearLayout because bind casts it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaromex.klib.widget.PageStateSwitcher;
import com.dratetia.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSelectGoodsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final PageStateSwitcher pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvGoodsList;

  private FragmentSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull PageStateSwitcher pageStateSwitcher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvBrand = rvBrand;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that match it, and attaching
    // is done by hand below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries the id that failed and later
    // views are not checked; if only rvBrand is absent, the three views before it are found and
    // the message names rvBrand.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      PageStateSwitcher pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSelectGoodsBinding((LinearLayout) rootView, contentView, pageStateSwitcher,
          refreshLayout, rvBrand, rvGoodsList);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

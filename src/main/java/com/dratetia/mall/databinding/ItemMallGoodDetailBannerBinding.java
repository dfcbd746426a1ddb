/*
 * Wraps the banner item layout, whose root is a FrameLayout, in a ViewBinding that holds typed
 * references to the root and its list. Both inflate overloads end in bind. bind looks up the
 * single required child and throws if it is absent, so callers get either a complete binding or an
 * exception.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemMallGoodDetailBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final FrameLayout llGoods;

  @NonNull
  public final RecyclerView rvList;

  private ItemMallGoodDetailBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llGoods, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llGoods = llGoods;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false but with a real parent, so the parent can still build
    // the root's layout params. Attaching is then done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mall_good_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodDetailBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    FrameLayout llGoods = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ItemMallGoodDetailBannerBinding((FrameLayout) rootView, llGoods, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_history_browse_goods layout to eight typed children: two ImageViews, two
 * LinearLayouts and four TextViews, under a LinearLayout root. inflate builds the tree and calls
 * bind, or callers bind an already-inflated root directly, as list adapters often do for recycled
 * rows. bind walks the ids alphabetically by field and fails on the first one missing. A returned
 * binding therefore always has all eight references filled.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemHistoryBrowseGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomControl;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvBottomControl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemHistoryBrowseGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomControl, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llBottomControl, @NonNull LinearLayout llGoods,
      @NonNull TextView tvBottomControl, @NonNull TextView tvDate, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivBottomControl = ivBottomControl;
    this.ivGoods = ivGoods;
    this.llBottomControl = llBottomControl;
    this.llGoods = llGoods;
    this.tvBottomControl = tvBottomControl;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBrowseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBrowseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent only after inflation. This way the method's result is
    // the item root, whichever way attachToParent is set, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_browse_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBrowseGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any of the eight lookups breaks straight to the error path. id is left at that
    // lookup's resource, and no later child is searched.
    missingId: {
      id = R.id.ivBottomControl;
      ImageView ivBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomControl == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // llBottomControl and llGoods are child containers found by id, distinct from the root
      // LinearLayout that getRoot returns.
      id = R.id.llBottomControl;
      LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvBottomControl;
      TextView tvBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomControl == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found. So a root of the wrong type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemHistoryBrowseGoodsBinding((LinearLayout) rootView, ivBottomControl, ivGoods,
          llBottomControl, llGoods, tvBottomControl, tvDate, tvGoodsName, tvGoodsPrice);
    }
    // Example: if the first six views exist but tvGoodsName does not, id equals R.id.tvGoodsName
    // here and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

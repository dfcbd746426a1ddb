/*
 * Wraps one inflated history browse row so callers reach its seven child views, including the
 * swipe reveal container and the cancel collection text, through typed final fields. The inflate
 * overloads build the row from its layout and hand the root to bind, which can also be used on a
 * view inflated elsewhere from the same layout. bind checks each required child in declaration
 * order, and the first one absent ends the search and becomes the id named in the thrown
 * exception. The getRoot result is the LinearLayout at the top of the row, not the swipe reveal
 * layout found inside it.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ItemMallHistoryBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvCancelCollection;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemMallHistoryBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ShapeLinearLayout llGoods, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView tvCancelCollection, @NonNull TextView tvDate,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llGoods = llGoods;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvCancelCollection = tvCancelCollection;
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
  public static ItemMallHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which is suited to a later manual addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; adding the row to it
    // happens on the next lines and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mall_history_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHistoryBrowseBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Order matters only for error reporting: if both ivGoods and tvGoodsPrice are absent, the
      // break after this lookup means only ivGoods is reported.
      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llGoods;
      ShapeLinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelCollection;
      TextView tvCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollection == null) {
        break missingId;
      }

      // The lookup key is the layout id tv_date, not the field name. Renaming either side must
      // keep R.id in step.
      id = R.id.tv_date;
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

      // Reached only after every lookup above returned non-null, so each final field is set; the
      // root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemMallHistoryBrowseBinding((LinearLayout) rootView, ivGoods, llGoods,
          swipeRevealLayout, tvCancelCollection, tvDate, tvGoodsName, tvGoodsPrice);
    }
    // getResourceName gives the full entry name, so a missing price view yields a message ending
    // in ":id/tvGoodsPrice" with the package prefix before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

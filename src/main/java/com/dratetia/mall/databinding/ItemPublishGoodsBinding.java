/*
 * Binds the item_publish_goods row, holding a RoundedImageView, an ImageView, a LinearLayout, a
 * SwipeRevealLayout and three TextViews found below a LinearLayout root. Field names follow the
 * layout ids, whether those ids are camelCase such as ivGoods or snake_case such as tv_delete and
 * tv_type. inflate creates the tree and bind resolves all seven ids once, throwing on the first
 * one that is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPublishGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final ImageView ivSelectGoodsArrow;

  @NonNull
  public final LinearLayout llSelectGoods;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvType;

  private ItemPublishGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoods, @NonNull ImageView ivSelectGoodsArrow,
      @NonNull LinearLayout llSelectGoods, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvGoodsName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivSelectGoodsArrow = ivSelectGoodsArrow;
    this.llSelectGoods = llSelectGoods;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView afterwards rather than by the inflater, because an attaching
    // inflate would return the parent instead of the row root.
    View root = inflater.inflate(R.layout.item_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order: ivGoods, ivSelectGoodsArrow, llSelectGoods,
    // swipeRevealLayout, tv_delete, tvGoodsName, tv_type. If only swipeRevealLayout is absent, the
    // first three succeed and the exception names swipeRevealLayout.
    missingId: {
      id = R.id.ivGoods;
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivSelectGoodsArrow;
      ImageView ivSelectGoodsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGoodsArrow == null) {
        break missingId;
      }

      id = R.id.llSelectGoods;
      LinearLayout llSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGoods == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Each lookup result was cast to its local variable's type when assigned, so a view of
      // another class under one of these ids fails there with a ClassCastException. Only the root
      // needs the explicit cast here.
      return new ItemPublishGoodsBinding((LinearLayout) rootView, ivGoods, ivSelectGoodsArrow,
          llSelectGoods, swipeRevealLayout, tvDelete, tvGoodsName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

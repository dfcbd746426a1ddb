/*
 * Binds the integral shop item layout to typed fields: a rounded image and three text views under
 * a ShapeLinearLayout root. inflate builds the tree from R.layout.item_integral_shop and hands its
 * root to bind. bind finds each child by ID and builds the instance. If a child is absent, it
 * throws with that child's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemIntegralShopBinding implements ViewBinding {
  /**
   * The item's top view. bind casts without a check, so the layout's top element must be a
   * ShapeLinearLayout or a ClassCastException follows.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private ItemIntegralShopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvInventory, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvInventory = tvInventory;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the attach branch in the three-argument
    // overload never runs from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned value as the item root,
    // which bind needs. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_integral_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order: iv_img, tv_inventory, tv_point, tv_title. id always holds the
    // one being searched, so the failure path can name the view that was missing.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found, so every public field is non-null.
      return new ItemIntegralShopBinding((ShapeLinearLayout) rootView, ivImg, tvInventory, tvPoint,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

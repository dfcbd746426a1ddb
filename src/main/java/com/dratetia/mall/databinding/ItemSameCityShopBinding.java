/*
 * Binds item_same_city_shop, whose root is a ShapeLinearLayout holding a rounded image, a state
 * icon inside a state container, and text views for title, distance and state. bind resolves the
 * children in a fixed order and stops at the first absent one, throwing with its resource name.
 * The rl_content entry is the root itself, so rlContent and getRoot() refer to the same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemSameCityShopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ShapeLinearLayout llState;

  /**
   * This field is set from the cast root, not from a lookup, so changing its shape or visibility
   * changes the whole item.
   */
  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemSameCityShopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivState,
      @NonNull ShapeLinearLayout llState, @NonNull ShapeLinearLayout rlContent,
      @NonNull TextView tvDis, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivState = ivState;
    this.llState = llState;
    this.rlContent = rlContent;
    this.tvDis = tvDis;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. The parent, if
    // given, supplies layout params only.
    View root = inflater.inflate(R.layout.item_same_city_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityShopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is rewritten before each lookup, so a break leaves it pointing at the failed child. For
    // example, if iv_img, iv_state and ll_state are found but tv_dis is missing, the block exits
    // with id equal to R.id.tv_dis.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_state;
      ShapeLinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so this step cannot break out. A root
      // of another type throws ClassCastException instead.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSameCityShopBinding((ShapeLinearLayout) rootView, ivImg, ivState, llState,
          rlContent, tvDis, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five child views of the item_prod_feedback row: a RoundedImageView, a
 * plain ImageView, two TextViews and a ShapeTextView. Callers get an instance from inflate or
 * bind. Both routes end in bind, which resolves the children in a fixed order and either returns a
 * fully populated binding or throws, so no field is ever left null.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemProdFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ShapeTextView tvType;

  private ItemProdFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivRight, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here but only when attachToParent is true, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_prod_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: iv_img, iv_right, tv_name, tv_remark, tv_type. The first
    // one that returns null ends the block, so only that id is reported even if later views are
    // also absent.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      return new ItemProdFeedbackBinding((LinearLayout) rootView, ivImg, ivRight, tvName, tvRemark,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

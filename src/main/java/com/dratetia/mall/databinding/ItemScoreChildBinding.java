/*
 * Binds the item_score_child layout, whose root is a ShapeRelativeLayout, to seven typed child
 * fields: an image, a right-hand LinearLayout, a ShapeView and four TextViews. inflate creates the
 * view tree and delegates to bind. bind resolves each child by id in a fixed order, stops at the
 * first absent one, and only then builds the instance through the private constructor. Every field
 * is final and set once, so a binding reflects the tree it was bound to. A missing view surfaces
 * as a NullPointerException carrying that id's resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemScoreChildBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  private ItemScoreChildBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llRight,
      @NonNull ShapeView shapeView, @NonNull TextView tvInfo, @NonNull TextView tvNum,
      @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRight = llRight;
    this.shapeView = shapeView;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means parent only shapes the layout params, and addView below
    // does the attaching exactly once.
    View root = inflater.inflate(R.layout.item_score_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order listed. If tv_num is present but tv_sum is not, id still holds
    // R.id.tv_sum when the break happens, so the message names tv_sum even if tv_title is also
    // absent.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the ShapeRelativeLayout root of this layout, not one of its
      // children. Any other view type raises a ClassCastException.
      return new ItemScoreChildBinding((ShapeRelativeLayout) rootView, ivImg, llRight, shapeView,
          tvInfo, tvNum, tvSum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

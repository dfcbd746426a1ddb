/*
 * Binds the item_pm_message layout, rooted in a LinearLayout, to eight required child views,
 * including two rounded image views and two nested linear layouts. inflate creates the tree and
 * passes its root to bind, which can also take a tree inflated elsewhere. Every lookup must
 * succeed before the constructor runs, so a built instance has no null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLeft;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundedImageView ivRight;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemPmMessageBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLeft,
      @NonNull ImageView ivPic, @NonNull RoundedImageView ivRight, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llRow, @NonNull TextView tvFail, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.llBody = llBody;
    this.llRow = llRow;
    this.tvFail = tvFail;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects; parent,
    // when present, only provides layout params at this step.
    View root = inflater.inflate(R.layout.item_pm_message, parent, false);
    if (attachToParent) {
      // Attaching happens only here, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in declaration order; id is written before each, so a break keeps the
    // id of the first one that failed.
    missingId: {
      id = R.id.iv_left;
      RoundedImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      // iv_right is a separate id from iv_left, and both must be present even though they share a
      // type.
      RoundedImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemPmMessageBinding((LinearLayout) rootView, ivLeft, ivPic, ivRight, llBody,
          llRow, tvFail, tvText, tvTime);
    }
    // Example: if ll_body and the earlier views were found but ll_row is absent, the message names
    // ll_row, and tv_fail, tv_text and tv_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

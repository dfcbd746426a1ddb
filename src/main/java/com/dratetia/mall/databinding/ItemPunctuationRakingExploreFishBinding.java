/*
 * Wraps one inflated item_punctuation_raking_explore_fish layout and keeps direct references to
 * its child views, so callers do not have to look them up again. Either inflate overload inflates
 * the layout and passes the new root to bind. Callers can also call bind directly on a view that
 * is already inflated. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent. A returned instance is immutable: every field is final and non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemPunctuationRakingExploreFishBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; rlContent holds this same object rather than a
   * separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flNum;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final RelativeLayout ivPlay;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationRakingExploreFishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flNum, @NonNull WEqualsHRoundedImageView ivImg,
      @NonNull ImageView ivNum, @NonNull RelativeLayout ivPlay, @NonNull ImageView ivRight,
      @NonNull LinearLayout rlContent, @NonNull TextView tvDistance, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNum = flNum;
    this.ivImg = ivImg;
    this.ivNum = ivNum;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.rlContent = rlContent;
    this.tvDistance = tvDistance;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationRakingExploreFishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and gets
    // no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationRakingExploreFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_punctuation_raking_explore_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationRakingExploreFishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. For example, if fl_num and iv_img are found but iv_num is absent, id is R.id.iv_num
    // at the break, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.fl_num;
      RelativeLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_play;
      RelativeLayout ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // rlContent is the root itself, so it needs no lookup or null check; a root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view error.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPunctuationRakingExploreFishBinding((LinearLayout) rootView, flNum, ivImg,
          ivNum, ivPlay, ivRight, rlContent, tvDistance, tvNum, tvTitle);
    }
    // Reached only through a break; converts the failing integer ID into its resource name so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

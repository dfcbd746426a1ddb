/*
 * Wraps the item_score_my layout, rooted at a ShapeLinearLayout. It exposes a rounded image, a
 * right-hand LinearLayout, the app's ScoreView and four TextViews. A binding is created through
 * inflate, which inflates that layout and delegates to bind, or through bind on an existing tree.
 * bind checks the seven children in order and calls the private constructor only after every one
 * resolves. A missing child stops binding with a NullPointerException that names its id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

public final class ItemScoreMyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as the app's own ScoreView, so the view with id score_view must be that class. Otherwise
   * the generic lookup's result fails the implicit cast on assignment.
   */
  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  private ItemScoreMyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llRight,
      @NonNull ScoreView scoreView, @NonNull TextView tvCon, @NonNull TextView tvNum,
      @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRight = llRight;
    this.scoreView = scoreView;
    this.tvCon = tvCon;
    this.tvNum = tvNum;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks stop at the first failure. If score_view and tv_con are both missing, id still reads
    // R.id.score_view at the break, so only score_view is named.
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

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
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

      // Casting the root to ShapeLinearLayout requires bind to receive the layout's top view, not
      // one of its children.
      return new ItemScoreMyBinding((ShapeLinearLayout) rootView, ivImg, llRight, scoreView, tvCon,
          tvNum, tvSum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one square list row from R.layout.item_square: a
 * LinearLayout root, a bottom bar, a rounded picture, a content container and three text views.
 * inflate builds the layout and hands the root to bind. bind looks up all six children and fails
 * as a whole if any is absent, so a returned binding has no null field. The fields are final and
 * public, so callers read them directly after one bind.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.show.SquareBottomView;

/**
 * 广场列表
 */
public final class ItemSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareBottomView bottomView;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final ShapeRelativeLayout llContent;

  @NonNull
  public final ShapeTextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTop;

  private ItemSquareBinding(@NonNull LinearLayout rootView, @NonNull SquareBottomView bottomView,
      @NonNull RoundedImageView ivPicture, @NonNull ShapeRelativeLayout llContent,
      @NonNull ShapeTextView tvDistance, @NonNull TextView tvTitle, @NonNull ShapeTextView tvTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the XML root are ignored, because there is
    // no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attaching is done separately,
    // so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this order. If both bottom_view and tv_title were absent, the exception
      // would name bottom_view.
      id = R.id.bottom_view;
      SquareBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeRelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ShapeTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemSquareBinding((LinearLayout) rootView, bottomView, ivPicture, llContent,
          tvDistance, tvTitle, tvTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, which
    // the caller receives as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

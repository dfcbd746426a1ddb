/*
 * Holds references to the children of one item_squarel_single_img tree: a top view, a rounded
 * image and a bottom view, inside a LinearLayout root. Inflation goes through bind, which finds
 * the three children by id and builds the holder. The same root object is exposed twice, through
 * getRoot and as llContent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.show.SquareBottomView;
import com.dratetia.mall.widget.show.SquareTopView;

public final class ItemSquarelSingleImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareBottomView bottomView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SquareTopView topView;

  private ItemSquarelSingleImgBinding(@NonNull LinearLayout rootView,
      @NonNull SquareBottomView bottomView, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout llContent, @NonNull SquareTopView topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquarelSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquarelSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflating and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_squarel_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquarelSingleImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    // Three lookups can fail, for bottom_view, iv_img and top_view, in that order; if both the
    // first and the last are absent, only bottom_view is reported.
    missingId: {
      id = R.id.bottom_view;
      SquareBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // llContent is the root itself, so it needs no lookup and cannot be missing; changing it or
      // getRoot's view changes the same object.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.top_view;
      SquareTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemSquarelSingleImgBinding((LinearLayout) rootView, bottomView, ivImg, llContent,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

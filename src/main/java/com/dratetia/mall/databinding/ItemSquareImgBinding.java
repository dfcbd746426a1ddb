/*
 * Binds an image-post item from R.layout.item_square_img: a LinearLayout root containing a top
 * bar, a NonTouchRecyclerView of images and a bottom bar. inflate builds the layout and passes the
 * root to bind. bind resolves the three children and also exposes the root as llContent, or throws
 * naming the first ID it could not find.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.NonTouchRecyclerView;
import com.dratetia.mall.widget.show.SquareBottomView;
import com.dratetia.mall.widget.show.SquareTopView;

public final class ItemSquareImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareBottomView bottomView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NonTouchRecyclerView rvImg;

  @NonNull
  public final SquareTopView topView;

  private ItemSquareImgBinding(@NonNull LinearLayout rootView, @NonNull SquareBottomView bottomView,
      @NonNull LinearLayout llContent, @NonNull NonTouchRecyclerView rvImg,
      @NonNull SquareTopView topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llContent = llContent;
    this.rvImg = rvImg;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params. The root joins the parent only through the
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_square_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so that, on a break, the error path below knows which of
    // bottom_view, rv_img or top_view was absent.
    missingId: {
      id = R.id.bottom_view;
      SquareBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast, not searched for, and never causes
      // the missing-ID exception.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_img;
      NonTouchRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      SquareTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // All required children have been found by this point, so only the cast of the root to
      // LinearLayout can still fail.
      return new ItemSquareImgBinding((LinearLayout) rootView, bottomView, llContent, rvImg,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

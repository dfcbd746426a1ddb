/*
 * Binds the main group-goods screen's layout: a RelativeLayout root holding a content frame, a
 * back button, a top row, a search box and a title bar. inflate creates the tree from the layout
 * resource and always hands its root to bind. bind looks up the five children in a fixed order and
 * either builds the binding or throws naming the first id it cannot find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ActivityGroupGoodsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeLinearLayout rlSearch;

  /**
   * A plain LinearLayout found by id; the list screen's binding instead keeps its titleBar as an
   * included-layout binding.
   */
  @NonNull
  public final LinearLayout titleBar;

  private ActivityGroupGoodsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
      @NonNull ShapeLinearLayout rlSearch, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the new root; the manual addView
    // afterwards does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_group_goods_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupGoodsMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the error names the first
    // view missing in this order even when several are absent.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ShapeLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityGroupGoodsMainBinding((RelativeLayout) rootView, flContent, ivBack, llTop,
          rlSearch, titleBar);
    }
    // Converts the failing numeric id into its full resource name for the message, for example
    // "com.dratetia.mall:id/rl_search" when the search box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

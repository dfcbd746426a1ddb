/*
 * Binds the goods-list screen's layout: a LinearLayout root holding a content frame and an
 * included title bar. inflate creates the tree and passes its root to bind. bind then checks both
 * children in order and either returns the binding or throws naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityGroupGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The included title bar, stored as its own binding rather than as a View.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityGroupGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added explicitly afterwards so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_group_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falling out of this block happens only through a break, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding's bind, and only that wrapper is kept.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityGroupGoodsListBinding((LinearLayout) rootView, flContent, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

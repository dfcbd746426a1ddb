/*
 * Wraps the activity_mall_good_comment layout in an object holding typed references to its root
 * LinearLayout, two ShapeTextView buttons, a container FrameLayout and a TitleBar. Either inflate
 * method inflates the layout and passes the root to bind, which resolves each child once and fails
 * fast if any is absent. Callers that already have the view can call bind directly.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallGoodCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAll;

  @NonNull
  public final ShapeTextView btnImg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallGoodCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAll, @NonNull ShapeTextView btnImg,
      @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnImg = btnImg;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding the root to it happens below,
    // after inflation.
    View root = inflater.inflate(R.layout.activity_mall_good_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodCommentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_all, btn_img, fl_container, titleBar; each assigns id
    // first, so the break carries the first missing view's ID out of the block.
    missingId: {
      id = R.id.btn_all;
      ShapeTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_img;
      ShapeTextView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityMallGoodCommentBinding((LinearLayout) rootView, btnAll, btnImg,
          flContainer, titleBar);
    }
    // Turns the numeric ID into its full resource name so the exception message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_integral_shop_detail layout: a submit ShapeTextView, a content FrameLayout, a
 * rounded image, a title bar and three TextViews. The inflate overloads create the view tree and
 * pass its root to bind. bind fetches each view by ID in alphabetical field order, wrapping only
 * the title bar in a nested binding. It returns the binding once all seven are found, and
 * otherwise throws with the missing ID's resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ActivityIntegralShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, so the view under btn_submit must be that class, or the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FrameLayout flContent;

  /**
   * This is the custom WEqualsHRoundedImageView type; it is held as found, without any wrapper.
   */
  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private ActivityIntegralShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FrameLayout flContent,
      @NonNull WEqualsHRoundedImageView ivImg, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvInventory, @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flContent = flContent;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvInventory = tvInventory;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called with a null parent and false, the root gets no container layout params. Passing
    // a parent with attachToParent true also adds the root to it.
    View root = inflater.inflate(R.layout.activity_integral_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralShopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups share one id variable. If, say, tv_point is absent, the earlier five checks
    // pass and the break leaves id equal to R.id.tv_point.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before the three TextView lookups, so a problem in the title bar's own
      // bind appears before any of those IDs is checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top-level element for
      // getRoot's return type to hold.
      return new ActivityIntegralShopDetailBinding((LinearLayout) rootView, btnSubmit, flContent,
          ivImg, binding_titleBar, tvInventory, tvPoint, tvTitle);
    }
    // getResourceName gives the entry name for the failing ID, which the exception message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

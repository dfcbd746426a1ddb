/*
 * Binds the widget_sku_con layout tree, whose root is a ShapeLinearLayout, to typed fields. Both
 * inflate overloads end in bind. bind looks up six children by id in a fixed order and reuses the
 * root itself as llContent. It returns the binding only when every lookup succeeds; otherwise it
 * throws with the resource name of the first missing id. The fields never change after
 * construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class WidgetSkuConBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout flMaxPic;

  @NonNull
  public final WEqualsHRoundedImageView ivIcon;

  @NonNull
  public final WEqualsHRoundedImageView ivMaxIcon;

  @NonNull
  public final ShapeLinearLayout ivShow;

  /**
   * Refers to the same ShapeLinearLayout object as rootView, because bind assigns it from the root
   * rather than looking it up.
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final View viewLine;

  private WidgetSkuConBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout flMaxPic, @NonNull WEqualsHRoundedImageView ivIcon,
      @NonNull WEqualsHRoundedImageView ivMaxIcon, @NonNull ShapeLinearLayout ivShow,
      @NonNull ShapeLinearLayout llContent, @NonNull TextView tvGoodsSku, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flMaxPic = flMaxPic;
    this.ivIcon = ivIcon;
    this.ivMaxIcon = ivMaxIcon;
    this.ivShow = ivShow;
    this.llContent = llContent;
    this.tvGoodsSku = tvGoodsSku;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSkuConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSkuConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout params; a true
    // attachToParent then adds it explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_sku_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSkuConBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Order matters for the error: if both iv_icon and view_line are absent, the break happens at
    // iv_icon, so view_line is never checked or reported.
    missingId: {
      id = R.id.fl_max_pic;
      FrameLayout flMaxPic = ViewBindings.findChildViewById(rootView, id);
      if (flMaxPic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      WEqualsHRoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_max_icon;
      WEqualsHRoundedImageView ivMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxIcon == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ShapeLinearLayout ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // This step does no lookup and does not update id, so it cannot break out; the cast still
      // throws ClassCastException when the root is not a ShapeLinearLayout.
      ShapeLinearLayout llContent = (ShapeLinearLayout) rootView;

      id = R.id.tvGoodsSku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new WidgetSkuConBinding((ShapeLinearLayout) rootView, flMaxPic, ivIcon, ivMaxIcon,
          ivShow, llContent, tvGoodsSku, viewLine);
    }
    // getResourceName gives the package:type/entry form of the id; a missing view_line, reached
    // after the five earlier lookups succeeded, yields a message ending in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

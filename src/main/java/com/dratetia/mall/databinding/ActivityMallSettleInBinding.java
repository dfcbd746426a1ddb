/*
 * Binds the eleven required views of the activity_mall_settle_in layout to public final fields
 * behind a LinearLayout root. Callers inflate through either inflate method, or pass an existing
 * view to bind. Both inflate methods funnel into bind, which resolves every id in field order and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * absent id. The fields are set once in the private constructor and never reassigned.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Instances are only produced by bind, after every lookup has succeeded.
 */
public final class ActivityMallSettleInBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llConType;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final ShapeLinearLayout llUrl;

  @NonNull
  public final ShapeLinearLayout rlInfoConTow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView tvBg;

  @NonNull
  public final TextView tvInfoCon;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvUrl;

  private ActivityMallSettleInBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivScan, @NonNull LinearLayout llConType,
      @NonNull LinearLayout llCopy, @NonNull ShapeLinearLayout llUrl,
      @NonNull ShapeLinearLayout rlInfoConTow, @NonNull TitleBar titleBar, @NonNull ImageView tvBg,
      @NonNull TextView tvInfoCon, @NonNull TextView tvInfoTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivScan = ivScan;
    this.llConType = llConType;
    this.llCopy = llCopy;
    this.llUrl = llUrl;
    this.rlInfoConTow = rlInfoConTow;
    this.titleBar = titleBar;
    this.tvBg = tvBg;
    this.tvInfoCon = tvInfoCon;
    this.tvInfoTitle = tvInfoTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSettleInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSettleInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. attachToParent true
    // therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_mall_settle_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSettleInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first writes its id into id, so breaking out of this block leaves the id of the
    // failed view for the message below.
    missingId: {
      // Lookups run in field order, not layout order. If both iv_scan and tv_url are absent, the
      // error names iv_scan and tv_url is never checked.
      id = R.id.iv_icon;
      // The result type comes from the target variable, so a view under iv_icon of another class
      // throws ClassCastException here instead of breaking out.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_con_type;
      LinearLayout llConType = ViewBindings.findChildViewById(rootView, id);
      if (llConType == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_url;
      ShapeLinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.rl_info_con_tow;
      ShapeLinearLayout rlInfoConTow = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoConTow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ImageView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_info_con;
      TextView tvInfoCon = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCon == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several are TextView or
      // ShapeLinearLayout, so a swap still compiles but wires a field to the wrong view.
      return new ActivityMallSettleInBinding((LinearLayout) rootView, ivIcon, ivScan, llConType,
          llCopy, llUrl, rlInfoConTow, titleBar, tvBg, tvInfoCon, tvInfoTitle, tvUrl);
    }
    // Reached only by a break; the message carries the full resource name of the first missing id,
    // for example one ending in id/tv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mall_group_share_detail layout, whose LinearLayout root holds a title bar, a
 * FrameLayout container, two ShapeLinearLayout rows, two RoundedImageViews, two ShapeTextView copy
 * buttons, several text views and a submit button. inflate builds the layout and passes the root
 * to bind. bind looks up thirteen child IDs in a fixed order and casts each to its field's type.
 * The object is constructed only when all thirteen are present. The first missing ID throws a
 * NullPointerException that names it.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallGroupShareDetailBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedImageView ivDy;

  @NonNull
  public final RoundedImageView ivWx;

  @NonNull
  public final ShapeLinearLayout llDy;

  @NonNull
  public final ShapeLinearLayout llWechat;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvCopyDy and tvCopyWx are ShapeTextView fields, so bind's cast needs that class, and not a
   * plain TextView, under their IDs.
   */
  @NonNull
  public final ShapeTextView tvCopyDy;

  @NonNull
  public final ShapeTextView tvCopyWx;

  @NonNull
  public final TextView tvDyCon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShInfo;

  @NonNull
  public final TextView tvWechatCon;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private ActivityMallGroupShareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FrameLayout flContainer,
      @NonNull RoundedImageView ivDy, @NonNull RoundedImageView ivWx,
      @NonNull ShapeLinearLayout llDy, @NonNull ShapeLinearLayout llWechat,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvCopyDy,
      @NonNull ShapeTextView tvCopyWx, @NonNull TextView tvDyCon, @NonNull TextView tvInfo,
      @NonNull TextView tvShInfo, @NonNull TextView tvWechatCon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flContainer = flContainer;
    this.ivDy = ivDy;
    this.ivWx = ivWx;
    this.llDy = llDy;
    this.llWechat = llWechat;
    this.titleBar = titleBar;
    this.tvCopyDy = tvCopyDy;
    this.tvCopyWx = tvCopyWx;
    this.tvDyCon = tvDyCon;
    this.tvInfo = tvInfo;
    this.tvShInfo = tvShInfo;
    this.tvWechatCon = tvWechatCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGroupShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGroupShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that match it. Attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_mall_group_share_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGroupShareDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor. id then still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.btn_submit;
      // Each cast must match the real view class. A mismatch raises ClassCastException instead of
      // the missing-ID error.
      ShapeTextView btnSubmit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      RoundedImageView ivDy = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      RoundedImageView ivWx = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      ShapeLinearLayout llDy = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      ShapeLinearLayout llWechat = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_dy;
      ShapeTextView tvCopyDy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDy == null) {
        break missingId;
      }

      id = R.id.tv_copy_wx;
      ShapeTextView tvCopyWx = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = R.id.tv_dy_con;
      TextView tvDyCon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDyCon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sh_info;
      TextView tvShInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShInfo == null) {
        break missingId;
      }

      id = R.id.tv_wechat_con;
      TextView tvWechatCon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCon == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root that is not a LinearLayout fails
      // only once all children are found.
      return new ActivityMallGroupShareDetailBinding((LinearLayout) rootView, btnSubmit, flContainer,
          ivDy, ivWx, llDy, llWechat, titleBar, tvCopyDy, tvCopyWx, tvDyCon, tvInfo, tvShInfo,
          tvWechatCon);
    }
    // Example: if btn_submit through tv_copy_wx are found but tv_dy_con is missing, id holds
    // R.id.tv_dy_con, and the message ends with its name in package:id/tv_dy_con form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the share-screen layout to typed references for sixteen of its views. These include
 * rounded images, shape-drawn layouts and buttons, plain text views and a divider-like plain View.
 * inflate builds the tree from the layout resource and always finishes in bind. bind finds each
 * view by id in a fixed order and builds the object only once all sixteen are present, so every
 * public field is non-null. If any view is missing, bind throws instead, naming the first missing
 * id.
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

public final class ActivityMallTreasureHuntShareBinding implements ViewBinding {
  /**
   * Holds the tree's top view. bind's cast means the layout must start with a LinearLayout, or
   * binding fails with ClassCastException.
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

  @NonNull
  public final ShapeTextView tvCopyDy;

  @NonNull
  public final ShapeTextView tvCopyWx;

  @NonNull
  public final TextView tvDyCon;

  @NonNull
  public final TextView tvDyNum;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShInfo;

  @NonNull
  public final TextView tvWechatCon;

  @NonNull
  public final TextView tvWechatNum;

  /**
   * Typed as plain View, so whatever class sits at view_line satisfies the lookup; only its
   * absence causes a failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned views.
   */
  private ActivityMallTreasureHuntShareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FrameLayout flContainer,
      @NonNull RoundedImageView ivDy, @NonNull RoundedImageView ivWx,
      @NonNull ShapeLinearLayout llDy, @NonNull ShapeLinearLayout llWechat,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvCopyDy,
      @NonNull ShapeTextView tvCopyWx, @NonNull TextView tvDyCon, @NonNull TextView tvDyNum,
      @NonNull TextView tvInfo, @NonNull TextView tvShInfo, @NonNull TextView tvWechatCon,
      @NonNull TextView tvWechatNum, @NonNull View viewLine) {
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
    this.tvDyNum = tvDyNum;
    this.tvInfo = tvInfo;
    this.tvShInfo = tvShInfo;
    this.tvWechatCon = tvWechatCon;
    this.tvWechatNum = tvWechatNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTreasureHuntShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, since attach is always false here. Adding
    // to the parent happens explicitly below, before bind, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasureHuntShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the view that was not
      // found. Because the checks run in this order, a layout missing both btn_submit and
      // view_line reports only btn_submit.
      id = R.id.btn_submit;
      // The generic lookup is cast to ShapeTextView on assignment, so a different view class at
      // btn_submit throws ClassCastException instead of taking the missing-view path.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      // Both image lookups expect RoundedImageView. A plain ImageView under iv_dy or iv_wx would
      // fail the cast rather than count as missing.
      RoundedImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      RoundedImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      // The two container rows are looked up as ShapeLinearLayout, so the layout must use that
      // class for ll_dy and ll_wechat.
      ShapeLinearLayout llDy = ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      ShapeLinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_dy;
      ShapeTextView tvCopyDy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDy == null) {
        break missingId;
      }

      id = R.id.tv_copy_wx;
      ShapeTextView tvCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = R.id.tv_dy_con;
      TextView tvDyCon = ViewBindings.findChildViewById(rootView, id);
      if (tvDyCon == null) {
        break missingId;
      }

      id = R.id.tv_dy_num;
      TextView tvDyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDyNum == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sh_info;
      TextView tvShInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShInfo == null) {
        break missingId;
      }

      id = R.id.tv_wechat_con;
      TextView tvWechatCon = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCon == null) {
        break missingId;
      }

      id = R.id.tv_wechat_num;
      TextView tvWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if none of the sixteen checks broke out; the argument order must match the
      // constructor's parameter list.
      return new ActivityMallTreasureHuntShareBinding((LinearLayout) rootView, btnSubmit,
          flContainer, ivDy, ivWx, llDy, llWechat, titleBar, tvCopyDy, tvCopyWx, tvDyCon, tvDyNum,
          tvInfo, tvShInfo, tvWechatCon, tvWechatNum, viewLine);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_dy_num is reported with a
    // name ending in id/tv_dy_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

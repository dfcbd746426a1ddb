/*
 * Binds the activity_chat_info layout, which holds fourteen required children: a RoundedImageView,
 * three ImageViews, six LinearLayouts, three TextViews and an included title bar wrapped in a
 * LayoutTitleBarBinding. inflate creates the tree detached and hands it to bind, which looks the
 * ids up one by one in the order the fields are declared. The first absent id ends the search with
 * a NullPointerException naming it, so no partly filled instance is ever built. A binding exists
 * only with every field set to a view of the same tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBlackSwitch;

  @NonNull
  public final ImageView ivMsgSwitch;

  @NonNull
  public final ImageView ivTopSwitch;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRemarkName;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarkName;

  private ActivityChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBlackSwitch,
      @NonNull ImageView ivMsgSwitch, @NonNull ImageView ivTopSwitch, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llName, @NonNull LinearLayout llRemarkName,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llTop,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvRemarkName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBlackSwitch = ivBlackSwitch;
    this.ivMsgSwitch = ivMsgSwitch;
    this.ivTopSwitch = ivTopSwitch;
    this.llBlack = llBlack;
    this.llMsg = llMsg;
    this.llName = llName;
    this.llRemarkName = llRemarkName;
    this.llReport = llReport;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRemarkName = tvRemarkName;
  }

  /**
   * getRoot returns the same LinearLayout that was handed to bind, so when inflate attached it, it
   * is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflate with attach true would return the parent, while
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches only beneath rootView. The cast to RoundedImageView happens on
      // assignment, so a view of a different class with this id throws ClassCastException here.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_black_switch;
      ImageView ivBlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackSwitch == null) {
        break missingId;
      }

      id = R.id.iv_msg_switch;
      ImageView ivMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSwitch == null) {
        break missingId;
      }

      id = R.id.iv_top_switch;
      ImageView ivTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSwitch == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_remark_name;
      LinearLayout llRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkName == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound as soon as it is found, so an error from
      // LayoutTitleBarBinding.bind is raised before tv_id, tv_name and tv_remark_name are checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityChatInfoBinding((LinearLayout) rootView, ivAvatar, ivBlackSwitch,
          ivMsgSwitch, ivTopSwitch, llBlack, llMsg, llName, llRemarkName, llReport, llTop,
          binding_titleBar, tvId, tvName, tvRemarkName);
    }
    // id keeps the last value assigned before the break, e.g. R.id.ll_report if only that view is
    // absent, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

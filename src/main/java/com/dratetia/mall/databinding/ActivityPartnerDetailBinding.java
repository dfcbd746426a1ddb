/*
 * Wraps an inflated partner-detail layout whose root is a LinearLayout, keeping a typed reference
 * to each required child view so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind, which looks up every view by resource id in a fixed order and stops at
 * the first one that is absent. The constructor is private, so an instance exists only after all
 * lookups succeed, and each field then holds a non-null view that is never reassigned.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityPartnerDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy; bind casts the view it is given to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFishTime;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewName;

  private ActivityPartnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivAchievement,
      @NonNull ImageView ivAuth, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddress, @NonNull FrameLayout llName, @NonNull LinearLayout titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFishTime, @NonNull TextView tvFishType, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View viewName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvFishTime = tvFishTime;
    this.tvFishType = tvFishType;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewName = viewName;
  }

  /**
   * Returns the view that was passed to bind, narrowed to LinearLayout through a covariant
   * override of the ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not built for any container, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles: its type decides the LayoutParams the inflater creates for the root,
   * and when attachToParent is true it receives the root through addView.
   */
  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_partner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a jump: each break skips the return and reaches the throw, so only the
    // first missing view in lookup order is reported; if both tv_money and tv_name were absent,
    // the message names tv_money.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_name;
      FrameLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fish_time;
      TextView tvFishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTime == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      return new ActivityPartnerDetailBinding((LinearLayout) rootView, btnSubmit, ivAchievement,
          ivAuth, ivAvatar, ivBack, llAddress, llName, titleBar, tvAddress, tvContent, tvCreateTime,
          tvFishTime, tvFishType, tvMoney, tvName, tvTitle, tvType, viewName);
    }
    // getResourceName yields the package:type/entry form, e.g. ending in ":id/tv_money", so the
    // message points at the XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

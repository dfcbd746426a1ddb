/*
 * Binds the personal center layout: it inflates or takes an existing view tree, finds each
 * required child view by its id, and exposes them as final fields. Both inflate overloads end in
 * bind, which looks up the views one at a time in a fixed order. If all are found, bind hands them
 * to the private constructor in one call. If any lookup fails, bind stops at the first gap and
 * throws an exception naming that id, so a half-filled binding object is never returned.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ExpandableTextView;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Personal center binding class.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot. bind casts the given
   * view to FrameLayout, so the layout's top element must be a FrameLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is set once by the constructor and holds the view found under the
   * root by the matching id. Because the constructor is reached only after every lookup succeeded,
   * none of these fields is null on a binding that bind returned.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ShapeTextView btnEdit;

  @NonNull
  public final RelativeLayout btnFish;

  @NonNull
  public final ShapeTextView btnFollow;

  @NonNull
  public final ShapeLinearLayout btnShop;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowFish;

  @NonNull
  public final LinearLayout llMyPopularity;

  /**
   * Typed as plain View rather than a layout subclass, so callers get only the View API here
   * unless they cast.
   */
  @NonNull
  public final View llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView multiPage;

  @NonNull
  public final RelativeLayout rlShowData;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ShapeTextView tvEquipmentState;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final ShapeTextView tvFishNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvMyPopularity;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewLine;

  /**
   * Last id checked in bind, so its absence is reported only when all earlier views exist.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only way to create a binding; the parameter order must match the
   * argument list in bind exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityPersonalCenterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ShapeTextView btnEdit,
      @NonNull RelativeLayout btnFish, @NonNull ShapeTextView btnFollow,
      @NonNull ShapeLinearLayout btnShop,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull ImageView ivAchievement, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublish, @NonNull LinearLayout llAuth, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFollowFish, @NonNull LinearLayout llMyPopularity,
      @NonNull View llTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull MultipleStatusView multiPage, @NonNull RelativeLayout rlShowData,
      @NonNull LinearLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuthentication, @NonNull ExpandableTextView tvContent,
      @NonNull ShapeTextView tvEquipmentState, @NonNull TextView tvFansNum,
      @NonNull ShapeTextView tvFishNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvMyPopularity, @NonNull TextView tvNickName, @NonNull TextView tvShop,
      @NonNull TextView tvTitle, @NonNull View viewEdit, @NonNull View viewLine,
      @NonNull ViewPager vpContent) {
    // Plain field stores with no checks of their own; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnEdit = btnEdit;
    this.btnFish = btnFish;
    this.btnFollow = btnFollow;
    this.btnShop = btnShop;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.llAuth = llAuth;
    this.llEdit = llEdit;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFollowFish = llFollowFish;
    this.llMyPopularity = llMyPopularity;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.multiPage = multiPage;
    this.rlShowData = rlShowData;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAuthentication = tvAuthentication;
    this.tvContent = tvContent;
    this.tvEquipmentState = tvEquipmentState;
    this.tvFansNum = tvFansNum;
    this.tvFishNum = tvFishNum;
    this.tvFollowNum = tvFollowNum;
    this.tvMyPopularity = tvMyPopularity;
    this.tvNickName = tvNickName;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
    this.viewLine = viewLine;
    this.vpContent = vpContent;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers can use
   * FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, for callers such as an activity that pass
   * getRoot() to setContentView themselves.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null, or given only to size the root.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. Passing parent still lets
    // the inflater build layout params for the root from the parent's type even when nothing is
    // attached.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    // Attaching happens before bind. A missing view therefore throws after the root is already in
    // the parent, and the caller is left holding a partly set up hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root view already inflated from this layout, for example one obtained elsewhere, and
   * resolves every child field from it.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Labeled block that serves as a single exit for all failed lookups. Each break skips the
    // constructor call and falls through to the throw after the block.
    missingId: {
      // id is assigned before each lookup so that, whichever check fails, id still names the view
      // that was not found.
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the views under rootView for the given id and
      // returns null when none matches. The generic return is assigned straight to the declared
      // type, so a view with the right id but the wrong class fails with a ClassCastException
      // rather than a null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ShapeTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_fish;
      RelativeLayout btnFish = ViewBindings.findChildViewById(rootView, id);
      if (btnFish == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ShapeTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      ShapeLinearLayout btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      // Ids are referenced exactly as the layout names them, mixing camelCase (ivBack, titleBar)
      // with snake_case. Renaming an id in the layout without updating this line breaks the build.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_fish;
      LinearLayout llFollowFish = ViewBindings.findChildViewById(rootView, id);
      if (llFollowFish == null) {
        break missingId;
      }

      id = R.id.ll_my_popularity;
      LinearLayout llMyPopularity = ViewBindings.findChildViewById(rootView, id);
      if (llMyPopularity == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as plain View, so any view class with this id satisfies the check.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.multi_page;
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rl_show_data;
      RelativeLayout rlShowData = ViewBindings.findChildViewById(rootView, id);
      if (rlShowData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_equipment_state;
      ShapeTextView tvEquipmentState = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentState == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fish_num;
      ShapeTextView tvFishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_my_popularity;
      TextView tvMyPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPopularity == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirty-six child lookups returned non-null. The root is then cast to
      // FrameLayout to match the field type.
      return new ActivityPersonalCenterBinding((FrameLayout) rootView, appbarLayout, btnEdit,
          btnFish, btnFollow, btnShop, collapsingToolbar, ivAchievement, ivAuth, ivAvatar, ivBack,
          ivPublish, llAuth, llEdit, llFans, llFollow, llFollowFish, llMyPopularity, llTitle,
          magicIndicator, multiPage, rlShowData, titleBar, toolbar, tvAuthentication, tvContent,
          tvEquipmentState, tvFansNum, tvFishNum, tvFollowNum, tvMyPopularity, tvNickName, tvShop,
          tvTitle, viewEdit, viewLine, vpContent);
    }
    // Reached only through a break, so id always holds a real R.id entry. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order. For example, if both ll_fans
    // and tv_title were absent, the check on ll_fans runs first, so the message ends with
    // something like com.dratetia.mall:id/ll_fans and tv_title is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

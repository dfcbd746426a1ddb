/*
 * Binds the twenty-four required views of the fragment_mine layout, whose root is a
 * NestedScrollView, to public final fields. Both inflate overloads load the layout and pass its
 * root to bind. bind looks each view up by id in a fixed order and calls the private constructor
 * only after all are found. If any lookup fails, it throws a NullPointerException naming the first
 * missing id, so a returned instance never has a null field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only checks that a view of this class exists under banner_option; it does no setup of the
   * banner, which is left to callers.
   */
  @NonNull
  public final BannerViewPager bannerOption;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMineNotice;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final ShapeLinearLayout llBanner;

  /**
   * A RelativeLayout, unlike the LinearLayout fields around it, so the view under ll_head must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final ShapeLinearLayout llPunRoad;

  @NonNull
  public final LinearLayout llPunRoadBuy;

  @NonNull
  public final LinearLayout llPunRoadPublish;

  @NonNull
  public final LinearLayout llPunRoadSale;

  @NonNull
  public final LinearLayout llPunRoadWallet;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Held as a ShapeLinearLayout, so bind requires the view under rb_version_state to be one.
   */
  @NonNull
  public final ShapeLinearLayout rbVersionState;

  /**
   * Plain View, so any view class under titleBar is accepted here, unlike the TitleBar-typed field
   * for the same id in FragmentMarketUserBinding.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ShapeTextView tvCus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvNotice;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so bind is its only caller and every instance is built from views already checked
   * non-null.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager bannerOption, @NonNull IndicatorView indicatorView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivMineNotice, @NonNull ImageView ivRight, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVersion, @NonNull ShapeLinearLayout llBanner,
      @NonNull RelativeLayout llHead, @NonNull ShapeLinearLayout llPunRoad,
      @NonNull LinearLayout llPunRoadBuy, @NonNull LinearLayout llPunRoadPublish,
      @NonNull LinearLayout llPunRoadSale, @NonNull LinearLayout llPunRoadWallet,
      @NonNull LinearLayout llUserInfo, @NonNull ShapeLinearLayout rbVersionState,
      @NonNull View titleBar, @NonNull ShapeTextView tvCus, @NonNull TextView tvNickName,
      @NonNull ShapeTextView tvNotice, @NonNull TextView tvNull, @NonNull TextView tvState,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.bannerOption = bannerOption;
    this.indicatorView = indicatorView;
    this.ivAvatar = ivAvatar;
    this.ivCustomerService = ivCustomerService;
    this.ivMineNotice = ivMineNotice;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.ivVersion = ivVersion;
    this.llBanner = llBanner;
    this.llHead = llHead;
    this.llPunRoad = llPunRoad;
    this.llPunRoadBuy = llPunRoadBuy;
    this.llPunRoadPublish = llPunRoadPublish;
    this.llPunRoadSale = llPunRoadSale;
    this.llPunRoadWallet = llPunRoadWallet;
    this.llUserInfo = llUserInfo;
    this.rbVersionState = rbVersionState;
    this.titleBar = titleBar;
    this.tvCus = tvCus;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvNull = tvNull;
    this.tvState = tvState;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a given parent only
    // shapes its layout params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true flag with a null parent would call addView on null, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Leaving this block by break skips the constructor call; id then holds the last id tried,
    // which is the one that was not found.
    missingId: {
      id = R.id.banner_option;
      // A null result means no view under rootView has the id; a view of another class fails the
      // cast made by the assignment and throws ClassCastException.
      BannerViewPager bannerOption = ViewBindings.findChildViewById(rootView, id);
      if (bannerOption == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_mine_notice;
      ImageView ivMineNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivMineNotice == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      ShapeLinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_pun_road;
      ShapeLinearLayout llPunRoad = ViewBindings.findChildViewById(rootView, id);
      if (llPunRoad == null) {
        break missingId;
      }

      id = R.id.ll_pun_road_buy;
      LinearLayout llPunRoadBuy = ViewBindings.findChildViewById(rootView, id);
      if (llPunRoadBuy == null) {
        break missingId;
      }

      id = R.id.ll_pun_road_publish;
      LinearLayout llPunRoadPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPunRoadPublish == null) {
        break missingId;
      }

      id = R.id.ll_pun_road_sale;
      LinearLayout llPunRoadSale = ViewBindings.findChildViewById(rootView, id);
      if (llPunRoadSale == null) {
        break missingId;
      }

      id = R.id.ll_pun_road_wallet;
      LinearLayout llPunRoadWallet = ViewBindings.findChildViewById(rootView, id);
      if (llPunRoadWallet == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rb_version_state;
      ShapeLinearLayout rbVersionState = ViewBindings.findChildViewById(rootView, id);
      if (rbVersionState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cus;
      ShapeTextView tvCus = ViewBindings.findChildViewById(rootView, id);
      if (tvCus == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      ShapeTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed; the cast needs the layout root to be a
      // NestedScrollView, or it throws ClassCastException.
      return new FragmentMineBinding((NestedScrollView) rootView, bannerOption, indicatorView,
          ivAvatar, ivCustomerService, ivMineNotice, ivRight, ivSetting, ivVersion, llBanner, llHead,
          llPunRoad, llPunRoadBuy, llPunRoadPublish, llPunRoadSale, llPunRoadWallet, llUserInfo,
          rbVersionState, titleBar, tvCus, tvNickName, tvNotice, tvNull, tvState, tvUserId);
    }
    // getResourceName gives the id's full name, ending for example in id/tv_null when that view
    // was the first absent, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides what is reported: with both iv_setting and tv_state absent, only
    // iv_setting is named, as it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

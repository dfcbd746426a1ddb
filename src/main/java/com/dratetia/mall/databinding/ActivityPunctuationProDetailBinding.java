/*
 * Ties the activity_punctuation_pro_detail layout to typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by its R.id in a fixed order, stops at the first one that is absent and throws an
 * exception naming it. Otherwise bind passes every found view to the private constructor. The
 * resulting object keeps those views in public final fields and returns the LinearLayout root from
 * getRoot; nothing is looked up again after bind, so the views are reached only through the
 * instance that bind returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.BaiduMapContainer;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Holds one reference per identified child view of the detail layout. Every field is final and set
 * once by the constructor, so the set of views is fixed when bind returns, and a layout edit that
 * drops or retypes one of these ids has to be matched here.
 */
public final class ActivityPunctuationProDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it is given to
   * that class; a layout whose top element is another class fails with a ClassCastException at
   * that cast, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeTextView btnSubmitOrder;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivEnvImg;

  @NonNull
  public final RoundedImageView ivFishImg;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RoundedImageView ivVideoImg;

  @NonNull
  public final RelativeLayout llBottomNav;

  @NonNull
  public final RelativeLayout llBottomPrice;

  @NonNull
  public final ShapeLinearLayout llMapInfo;

  @NonNull
  public final ShapeLinearLayout llSale;

  @NonNull
  public final ShapeLinearLayout llSingIn;

  @NonNull
  public final RelativeLayout llUserName;

  /**
   * map, mapCon and mapContainer are three distinct ids, each looked up separately in bind, so
   * each of the three must exist in the layout on its own.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapCon;

  /**
   * Declared as BaiduMapContainer, so the view with id map_container must be that class; otherwise
   * the assignment in bind fails with a ClassCastException even though the lookup itself found a
   * view.
   */
  @NonNull
  public final BaiduMapContainer mapContainer;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RelativeLayout rlEvn;

  @NonNull
  public final RelativeLayout rlFishImg;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnvImg;

  @NonNull
  public final ShapeTextView tvFishMethod;

  @NonNull
  public final ShapeTextView tvFishType;

  @NonNull
  public final ShapeTextView tvGaiLv;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNewVerificationNum;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSingIn;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoImg;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked every argument for null; the constructor itself checks nothing and only stores
   * the references.
   */
  private ActivityPunctuationProDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeTextView btnSubmitOrder,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivEnvImg,
      @NonNull RoundedImageView ivFishImg, @NonNull ImageView ivMap,
      @NonNull RoundedImageView ivVideoImg, @NonNull RelativeLayout llBottomNav,
      @NonNull RelativeLayout llBottomPrice, @NonNull ShapeLinearLayout llMapInfo,
      @NonNull ShapeLinearLayout llSale, @NonNull ShapeLinearLayout llSingIn,
      @NonNull RelativeLayout llUserName, @NonNull FrameLayout map, @NonNull FrameLayout mapCon,
      @NonNull BaiduMapContainer mapContainer, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RelativeLayout rlEvn, @NonNull RelativeLayout rlFishImg,
      @NonNull RelativeLayout rlVideo, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvDescription, @NonNull TextView tvDistance, @NonNull TextView tvEnvImg,
      @NonNull ShapeTextView tvFishMethod, @NonNull ShapeTextView tvFishType,
      @NonNull ShapeTextView tvGaiLv, @NonNull TextView tvLevelNum, @NonNull TextView tvLook,
      @NonNull TextView tvNewVerificationNum, @NonNull TextView tvPersonNum,
      @NonNull TextView tvPrice, @NonNull TextView tvSingIn, @NonNull ShapeTextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvVideoImg) {
    // Assignments follow the parameter order. Many parameters share a type, so swapping two
    // arguments in the call inside bind would still compile and would bind the wrong view to a
    // field without any error.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitOrder = btnSubmitOrder;
    this.ivAvatar = ivAvatar;
    this.ivEnvImg = ivEnvImg;
    this.ivFishImg = ivFishImg;
    this.ivMap = ivMap;
    this.ivVideoImg = ivVideoImg;
    this.llBottomNav = llBottomNav;
    this.llBottomPrice = llBottomPrice;
    this.llMapInfo = llMapInfo;
    this.llSale = llSale;
    this.llSingIn = llSingIn;
    this.llUserName = llUserName;
    this.map = map;
    this.mapCon = mapCon;
    this.mapContainer = mapContainer;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlEvn = rlEvn;
    this.rlFishImg = rlFishImg;
    this.rlVideo = rlVideo;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvEnvImg = tvEnvImg;
    this.tvFishMethod = tvFishMethod;
    this.tvFishType = tvFishType;
    this.tvGaiLv = tvGaiLv;
    this.tvLevelNum = tvLevelNum;
    this.tvLook = tvLook;
    this.tvNewVerificationNum = tvNewVerificationNum;
    this.tvPersonNum = tvPersonNum;
    this.tvPrice = tvPrice;
    this.tvSingIn = tvSingIn;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoImg = tvVideoImg;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast; it returns the same stored object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and is not added anywhere;
   * the caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityPunctuationProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false, so the returned View is the layout's own root rather than the parent, which
    // bind needs for its cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown even
    // though the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout. It searches inside rootView
   * with ViewBindings.findChildViewById, so the ids must belong to descendants, and each found
   * view must be of its declared field type.
   */
  @NonNull
  public static ActivityPunctuationProDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the code after the block can name it.
    int id;
    // Each lookup assigns id first and breaks out on null, so the first absent view in this order
    // ends the search, and a layout missing several ids reports only the earliest one listed here.
    // Example: if btn_submit through iv_fish_img are found but iv_map is not, id equals
    // R.id.iv_map at the break and the message names that resource.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_order;
      ShapeTextView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_env_img;
      RoundedImageView ivEnvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvImg == null) {
        break missingId;
      }

      id = R.id.iv_fish_img;
      RoundedImageView ivFishImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFishImg == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      RoundedImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav;
      RelativeLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.ll_bottom_price;
      RelativeLayout llBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPrice == null) {
        break missingId;
      }

      id = R.id.ll_map_info;
      ShapeLinearLayout llMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMapInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      ShapeLinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_sing_in;
      ShapeLinearLayout llSingIn = ViewBindings.findChildViewById(rootView, id);
      if (llSingIn == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      RelativeLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_con;
      FrameLayout mapCon = ViewBindings.findChildViewById(rootView, id);
      if (mapCon == null) {
        break missingId;
      }

      id = R.id.map_container;
      BaiduMapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_evn;
      RelativeLayout rlEvn = ViewBindings.findChildViewById(rootView, id);
      if (rlEvn == null) {
        break missingId;
      }

      id = R.id.rl_fish_img;
      RelativeLayout rlFishImg = ViewBindings.findChildViewById(rootView, id);
      if (rlFishImg == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // R.id.titleBar is resolved here as TitleBar, whereas ActivityPunctuationProOpenBinding
      // reads the same id as a plain View; each binding's type has to match its own layout.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      ShapeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_env_img;
      TextView tvEnvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvImg == null) {
        break missingId;
      }

      id = R.id.tv_fish_method;
      ShapeTextView tvFishMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvFishMethod == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      ShapeTextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_gai_lv;
      ShapeTextView tvGaiLv = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiLv == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      TextView tvLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_new_verification_num;
      TextView tvNewVerificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVerificationNum == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sing_in;
      TextView tvSingIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSingIn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_img;
      TextView tvVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast happens here, after
      // all the child checks.
      return new ActivityPunctuationProDetailBinding(((LinearLayout) rootView), btnSubmit,
          btnSubmitOrder, ivAvatar, ivEnvImg, ivFishImg, ivMap, ivVideoImg, llBottomNav,
          llBottomPrice, llMapInfo, llSale, llSingIn, llUserName, map, mapCon, mapContainer,
          pageStateSwitcher, rlEvn, rlFishImg, rlVideo, titleBar, tvDescription, tvDistance, tvEnvImg,
          tvFishMethod, tvFishType, tvGaiLv, tvLevelNum, tvLook, tvNewVerificationNum, tvPersonNum,
          tvPrice, tvSingIn, tvState, tvTitle, tvUserName, tvVideoImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name makes a mismatch between layout and binding fail at
    // bind time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

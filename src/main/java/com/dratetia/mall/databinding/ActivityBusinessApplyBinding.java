/*
 * Holds typed references to the views of the activity_business_apply layout, so callers look each
 * one up once instead of searching by id again. The inflate methods build the view tree,
 * optionally add it to a parent, and pass the root to bind. bind finds every required child in a
 * fixed order and hands them to the private constructor. It stops at the first absent view and
 * throws NullPointerException naming that id. The root must be a RelativeLayout, and the included
 * title bar is wrapped in its own LayoutTitleBarBinding rather than stored as a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

/**
 * Each public field is final and assigned once by the constructor, so an instance keeps pointing
 * at the same view objects for its whole life; a reinflated layout needs a new binding.
 */
public final class ActivityBusinessApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivIdCardOne;

  @NonNull
  public final ImageView ivIdCardOneBg;

  @NonNull
  public final ImageView ivIdCardTow;

  @NonNull
  public final ImageView ivIdCardTowBg;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLicenseBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MultipleStatusView multiPage;

  @NonNull
  public final ShapeLinearLayout rlAddress;

  @NonNull
  public final ShapeLinearLayout rlFishPone;

  @NonNull
  public final ShapeLinearLayout rlFishType;

  @NonNull
  public final ShapeLinearLayout rlMobile;

  @NonNull
  public final ShapeLinearLayout rlName;

  @NonNull
  public final ShapeLinearLayout rlUserName;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike its neighbours this is a nested binding rather than a view; the title bar's own
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFishPone;

  @NonNull
  public final TextView tvFishType;

  /**
   * Declared as an ImageView despite its prefix, so only image methods are available on it, not
   * setText.
   */
  @NonNull
  public final ImageView tvGoodsTitle;

  @NonNull
  public final ShapeTextView tvIdCardOne;

  @NonNull
  public final ShapeTextView tvIdCardTow;

  @NonNull
  public final ShapeTextView tvLicense;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is not
   * null. Arguments are matched by position and many share a type, so a swapped pair would still
   * compile but bind the wrong views.
   */
  private ActivityBusinessApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivIdCardOne, @NonNull ImageView ivIdCardOneBg,
      @NonNull ImageView ivIdCardTow, @NonNull ImageView ivIdCardTowBg,
      @NonNull ImageView ivLicense, @NonNull ImageView ivLicenseBg, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBottom,
      @NonNull MultipleStatusView multiPage, @NonNull ShapeLinearLayout rlAddress,
      @NonNull ShapeLinearLayout rlFishPone, @NonNull ShapeLinearLayout rlFishType,
      @NonNull ShapeLinearLayout rlMobile, @NonNull ShapeLinearLayout rlName,
      @NonNull ShapeLinearLayout rlUserName, @NonNull RecyclerView rvImage,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvFishPone, @NonNull TextView tvFishType,
      @NonNull ImageView tvGoodsTitle, @NonNull ShapeTextView tvIdCardOne,
      @NonNull ShapeTextView tvIdCardTow, @NonNull ShapeTextView tvLicense,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocol1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAgreement = ivAgreement;
    this.ivIdCardOne = ivIdCardOne;
    this.ivIdCardOneBg = ivIdCardOneBg;
    this.ivIdCardTow = ivIdCardTow;
    this.ivIdCardTowBg = ivIdCardTowBg;
    this.ivLicense = ivLicense;
    this.ivLicenseBg = ivLicenseBg;
    this.ivTitleBg = ivTitleBg;
    this.llAgreement = llAgreement;
    this.llBottom = llBottom;
    this.multiPage = multiPage;
    this.rlAddress = rlAddress;
    this.rlFishPone = rlFishPone;
    this.rlFishType = rlFishType;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlUserName = rlUserName;
    this.rvImage = rvImage;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvFishPone = tvFishPone;
    this.tvFishType = tvFishType;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvIdCardOne = tvIdCardOne;
    this.tvIdCardTow = tvIdCardTow;
    this.tvLicense = tvLicense;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvProtocol = tvProtocol;
    this.tvProtocol1 = tvProtocol1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams; use
    // the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching LayoutParams. Attaching is
    // done separately, so root is always the inflated layout root that bind expects, never the
    // parent itself.
    View root = inflater.inflate(R.layout.activity_business_apply, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absence. For example, if iv_license is
    // missing, btn_submit through iv_id_card_tow_bg have already been found, id holds
    // R.id.iv_license, and no later id is searched.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches beneath rootView and returns null when no view has this id, the
      // only case that breaks out. A view of the wrong type instead fails the assignment with
      // ClassCastException.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_id_card_one;
      ImageView ivIdCardOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardOne == null) {
        break missingId;
      }

      id = R.id.iv_id_card_one_bg;
      ImageView ivIdCardOneBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardOneBg == null) {
        break missingId;
      }

      id = R.id.iv_id_card_tow;
      ImageView ivIdCardTow = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardTow == null) {
        break missingId;
      }

      id = R.id.iv_id_card_tow_bg;
      ImageView ivIdCardTowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardTowBg == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_license_bg;
      ImageView ivLicenseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.multi_page;
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rl_address;
      ShapeLinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_fish_pone;
      ShapeLinearLayout rlFishPone = ViewBindings.findChildViewById(rootView, id);
      if (rlFishPone == null) {
        break missingId;
      }

      id = R.id.rl_fish_type;
      ShapeLinearLayout rlFishType = ViewBindings.findChildViewById(rootView, id);
      if (rlFishType == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      ShapeLinearLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ShapeLinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      ShapeLinearLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is wrapped in its own binding on the next step rather
      // than stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // LayoutTitleBarBinding.bind performs its own lookups inside the title bar view. Anything it
      // throws leaves this method directly, not through the missing-view message below.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fish_pone;
      TextView tvFishPone = ViewBindings.findChildViewById(rootView, id);
      if (tvFishPone == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      ImageView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_card_one;
      ShapeTextView tvIdCardOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardOne == null) {
        break missingId;
      }

      id = R.id.tv_id_card_tow;
      ShapeTextView tvIdCardTow = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTow == null) {
        break missingId;
      }

      id = R.id.tv_license;
      ShapeTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_1;
      TextView tvProtocol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException if bind is
      // given a root that is not a RelativeLayout, such as the root of another layout.
      return new ActivityBusinessApplyBinding((RelativeLayout) rootView, btnSubmit, ivAgreement,
          ivIdCardOne, ivIdCardOneBg, ivIdCardTow, ivIdCardTowBg, ivLicense, ivLicenseBg, ivTitleBg,
          llAgreement, llBottom, multiPage, rlAddress, rlFishPone, rlFishType, rlMobile, rlName,
          rlUserName, rvImage, scrollView, binding_titleBar, tvAddress, tvFishPone, tvFishType,
          tvGoodsTitle, tvIdCardOne, tvIdCardTow, tvLicense, tvMobile, tvName, tvProtocol,
          tvProtocol1, tvUserName);
    }
    // Only reached after a break, so id is the first missing view. getResourceName renders it in
    // the form package:id/entry and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; the message carries the resource name,
    // not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

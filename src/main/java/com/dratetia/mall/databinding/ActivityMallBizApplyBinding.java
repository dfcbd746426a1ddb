/*
 * Wraps the activity_mall_biz_apply layout in an object whose public fields point straight at its
 * 21 id-bearing views, so screen code reaches them without its own lookups. Either inflate
 * overload inflates the layout, attaches it to a parent if asked, and passes the root to bind;
 * bind can also be called alone on a root inflated elsewhere. bind looks the views up in a fixed
 * order and calls the private constructor only once every one is found, and otherwise it throws.
 * No state exists beyond the final references set at construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * A binding can only come from bind, so any instance holds all 21 views, and none of its
 * references change after construction.
 */
public final class ActivityMallBizApplyBinding implements ViewBinding {
  /**
   * getRoot narrows ViewBinding's View return type to RelativeLayout by returning this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RoundedImageView ivCardOne;

  @NonNull
  public final RoundedImageView ivCardTow;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llCardOneHint;

  @NonNull
  public final LinearLayout llCardOneTowHint;

  @NonNull
  public final LinearLayout llSginBrand;

  @NonNull
  public final RelativeLayout rlCardOne;

  @NonNull
  public final ShapeRelativeLayout rlCardTow;

  @NonNull
  public final FrameLayout rlLogo;

  @NonNull
  public final ShapeView shapeViewTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final ShapeTextView tvIdCardOne;

  @NonNull
  public final ShapeTextView tvIdCardTow;

  @NonNull
  public final ShapeTextView tvLicense;

  @NonNull
  public final TextView tvSignBrand;

  @NonNull
  public final TextView tvUploadImg;

  /**
   * Several parameters share a type (three EditText, three RoundedImageView, four ShapeTextView,
   * three TextView), so the argument order in bind's final call must match this list; a swap would
   * compile and wire the wrong view to a field.
   */
  private ActivityMallBizApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etMobile, @NonNull EditText etShopName,
      @NonNull EditText etUsername, @NonNull RoundedImageView ivCardOne,
      @NonNull RoundedImageView ivCardTow, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout llCardOneHint, @NonNull LinearLayout llCardOneTowHint,
      @NonNull LinearLayout llSginBrand, @NonNull RelativeLayout rlCardOne,
      @NonNull ShapeRelativeLayout rlCardTow, @NonNull FrameLayout rlLogo,
      @NonNull ShapeView shapeViewTop, @NonNull TitleBar titleBar, @NonNull TextView tvBrand,
      @NonNull ShapeTextView tvIdCardOne, @NonNull ShapeTextView tvIdCardTow,
      @NonNull ShapeTextView tvLicense, @NonNull TextView tvSignBrand,
      @NonNull TextView tvUploadImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.etShopName = etShopName;
    this.etUsername = etUsername;
    this.ivCardOne = ivCardOne;
    this.ivCardTow = ivCardTow;
    this.ivImg = ivImg;
    this.llCardOneHint = llCardOneHint;
    this.llCardOneTowHint = llCardOneTowHint;
    this.llSginBrand = llSginBrand;
    this.rlCardOne = rlCardOne;
    this.rlCardTow = rlCardTow;
    this.rlLogo = rlLogo;
    this.shapeViewTop = shapeViewTop;
    this.titleBar = titleBar;
    this.tvBrand = tvBrand;
    this.tvIdCardOne = tvIdCardOne;
    this.tvIdCardTow = tvIdCardTow;
    this.tvLicense = tvLicense;
    this.tvSignBrand = tvSignBrand;
    this.tvUploadImg = tvUploadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the root's
   * layout_width and layout_height attributes are dropped and a parent that adds it later gives it
   * default params.
   */
  @NonNull
  public static ActivityMallBizApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // for that parent's type. Attaching happens separately because attaching here would make
    // inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_mall_biz_apply, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizApplyBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view: a break skips construction and the remaining
    // lookups, so only that one id is reported even if later ones are also absent.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type at this assignment. A view of another class under this id therefore throws
      // ClassCastException rather than reaching the missing-view path.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_card_one;
      RoundedImageView ivCardOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCardOne == null) {
        break missingId;
      }

      id = R.id.iv_card_tow;
      RoundedImageView ivCardTow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTow == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_card_one_hint;
      LinearLayout llCardOneHint = ViewBindings.findChildViewById(rootView, id);
      if (llCardOneHint == null) {
        break missingId;
      }

      id = R.id.ll_card_one_tow_hint;
      LinearLayout llCardOneTowHint = ViewBindings.findChildViewById(rootView, id);
      if (llCardOneTowHint == null) {
        break missingId;
      }

      id = R.id.ll_sgin_brand;
      LinearLayout llSginBrand = ViewBindings.findChildViewById(rootView, id);
      if (llSginBrand == null) {
        break missingId;
      }

      id = R.id.rl_card_one;
      RelativeLayout rlCardOne = ViewBindings.findChildViewById(rootView, id);
      if (rlCardOne == null) {
        break missingId;
      }

      id = R.id.rl_card_tow;
      ShapeRelativeLayout rlCardTow = ViewBindings.findChildViewById(rootView, id);
      if (rlCardTow == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      FrameLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.shape_view_top;
      ShapeView shapeViewTop = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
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

      id = R.id.tv_sign_brand;
      TextView tvSignBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBrand == null) {
        break missingId;
      }

      id = R.id.tv_upload_img;
      TextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type fails here
      // with ClassCastException.
      return new ActivityMallBizApplyBinding((RelativeLayout) rootView, btnSubmit, etMobile,
          etShopName, etUsername, ivCardOne, ivCardTow, ivImg, llCardOneHint, llCardOneTowHint,
          llSginBrand, rlCardOne, rlCardTow, rlLogo, shapeViewTop, titleBar, tvBrand, tvIdCardOne,
          tvIdCardTow, tvLicense, tvSignBrand, tvUploadImg);
    }
    // getResourceName turns the numeric id back into a package:type/name string, so a missing
    // et_mobile yields a message ending in id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

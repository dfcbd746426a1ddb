/*
 * Binds the views of the business info card layout: one image-and-label group for each of two ID
 * card sides and one for a license, plus a submit button, a status view and a title bar. The
 * inflate methods build the layout from resources and hand the root to bind. bind looks up each
 * child by id and builds the object only when all of them are found. The constructor is private
 * and is called only from bind, so every field of a returned instance is non-null and stays fixed.
 * The title bar is held as its own nested binding, not as a plain view.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityBusinessInfoCardBinding implements ViewBinding {
  /**
   * The root is kept only so that getRoot can return it; every public field is a descendant found
   * under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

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
  public final MultipleStatusView multiPage;

  /**
   * The title bar comes from an included layout, so its children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCardRight;

  @NonNull
  public final ShapeTextView tvIdCardOne;

  @NonNull
  public final ShapeTextView tvIdCardTow;

  @NonNull
  public final ShapeTextView tvLicense;

  @NonNull
  public final TextView tvLicenseRight;

  /**
   * Reached only from bind, after each lookup has passed its null check.
   */
  private ActivityBusinessInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivIdCardOne,
      @NonNull ImageView ivIdCardOneBg, @NonNull ImageView ivIdCardTow,
      @NonNull ImageView ivIdCardTowBg, @NonNull ImageView ivLicense,
      @NonNull ImageView ivLicenseBg, @NonNull MultipleStatusView multiPage,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvAlert,
      @NonNull TextView tvCardRight, @NonNull ShapeTextView tvIdCardOne,
      @NonNull ShapeTextView tvIdCardTow, @NonNull ShapeTextView tvLicense,
      @NonNull TextView tvLicenseRight) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivIdCardOne = ivIdCardOne;
    this.ivIdCardOneBg = ivIdCardOneBg;
    this.ivIdCardTow = ivIdCardTow;
    this.ivIdCardTowBg = ivIdCardTowBg;
    this.ivLicense = ivLicense;
    this.ivLicenseBg = ivLicenseBg;
    this.multiPage = multiPage;
    this.titleBar = titleBar;
    this.tvAlert = tvAlert;
    this.tvCardRight = tvCardRight;
    this.tvIdCardOne = tvIdCardOne;
    this.tvIdCardTow = tvIdCardTow;
    this.tvLicense = tvLicense;
    this.tvLicenseRight = tvLicenseRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a parent; the
    // caller places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that match
    // the parent's type, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_business_info_card, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // tried, so control reaches the error code below it.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.multi_page;
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included bar can itself throw if one of its own required children is missing.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_card_right;
      TextView tvCardRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRight == null) {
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

      id = R.id.tv_license_right;
      TextView tvLicenseRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw a
      // ClassCastException.
      return new ActivityBusinessInfoCardBinding((LinearLayout) rootView, btnSubmit, ivIdCardOne,
          ivIdCardOneBg, ivIdCardTow, ivIdCardTowBg, ivLicense, ivLicenseBg, multiPage,
          binding_titleBar, tvAlert, tvCardRight, tvIdCardOne, tvIdCardTow, tvLicense,
          tvLicenseRight);
    }
    // Lookups run in a fixed order, so only the first missing id is reported. For example, if both
    // iv_license and tv_alert are absent, the message names iv_license, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_prod_feedback_add layout, a RelativeLayout root with 32 required child views,
 * in one object whose public final fields give typed access to each child. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds every child by id in a fixed order and
 * calls the private constructor only when all were found, so a built instance never has a null
 * field. If any id is absent, bind throws instead of returning a partial binding. The object keeps
 * no other state, and getRoot returns the root view it was built from.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityProdFeedbackAddBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. It stays private and is reached only
   * through getRoot, while each child below is a public final field set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ShapeTextView fields, and etUrl as a ShapeEditText, are typed to the shape widget
   * library's classes. bind assigns each lookup result to that type, so a layout element of
   * another class fails with a ClassCastException there rather than with a missing-id error.
   */
  @NonNull
  public final ShapeTextView btnNew;

  @NonNull
  public final ShapeTextView btnNot;

  @NonNull
  public final ShapeTextView btnPrice;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProdBrand;

  @NonNull
  public final EditText etProdName;

  @NonNull
  public final EditText etQianYePrice;

  @NonNull
  public final ShapeEditText etUrl;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final View llBottomLine;

  @NonNull
  public final RelativeLayout llProdBrand;

  @NonNull
  public final RelativeLayout llProdName;

  @NonNull
  public final RelativeLayout llQianYePrice;

  @NonNull
  public final RelativeLayout llSku;

  @NonNull
  public final RelativeLayout llThridName;

  @NonNull
  public final RelativeLayout llThridPrice;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdBrand;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvQianYePrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvThirdAlert;

  @NonNull
  public final TextView tvThridName;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type (eight RelativeLayout counting the root, five EditText, ten TextView), so
   * swapping two of them in the call inside bind would still compile but wire the wrong views to
   * the fields.
   */
  private ActivityProdFeedbackAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnNew, @NonNull ShapeTextView btnNot, @NonNull ShapeTextView btnPrice,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etName, @NonNull EditText etPrice,
      @NonNull EditText etProdBrand, @NonNull EditText etProdName, @NonNull EditText etQianYePrice,
      @NonNull ShapeEditText etUrl, @NonNull ImageView ivRight, @NonNull RelativeLayout llBottom,
      @NonNull View llBottomLine, @NonNull RelativeLayout llProdBrand,
      @NonNull RelativeLayout llProdName, @NonNull RelativeLayout llQianYePrice,
      @NonNull RelativeLayout llSku, @NonNull RelativeLayout llThridName,
      @NonNull RelativeLayout llThridPrice, @NonNull LinearLayout llUrl,
      @NonNull TitleBar titleBar, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProdBrand, @NonNull TextView tvProdName,
      @NonNull TextView tvQianYePrice, @NonNull TextView tvSku, @NonNull TextView tvSkuTitle,
      @NonNull TextView tvThirdAlert, @NonNull TextView tvThridName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnNot = btnNot;
    this.btnPrice = btnPrice;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etProdBrand = etProdBrand;
    this.etProdName = etProdName;
    this.etQianYePrice = etQianYePrice;
    this.etUrl = etUrl;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llBottomLine = llBottomLine;
    this.llProdBrand = llProdBrand;
    this.llProdName = llProdName;
    this.llQianYePrice = llQianYePrice;
    this.llSku = llSku;
    this.llThridName = llThridName;
    this.llThridPrice = llThridPrice;
    this.llUrl = llUrl;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProdBrand = tvProdBrand;
    this.tvProdName = tvProdName;
    this.tvQianYePrice = tvQianYePrice;
    this.tvSku = tvSku;
    this.tvSkuTitle = tvSkuTitle;
    this.tvThirdAlert = tvThirdAlert;
    this.tvThridName = tvThridName;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container,
    // and false means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root; attachment is always
    // refused here and done by addView below when asked. With attachToParent true, parent must be
    // non-null or addView throws. With false, parent may be null.
    View root = inflater.inflate(R.layout.activity_prod_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 32 child views in a fixed order and returns a binding only if all are present;
   * the first absent id ends the search and is reported.
   */
  @NonNull
  public static ActivityProdFeedbackAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a null result breaks out of the labeled block,
      // it still holds the id that was not found.
      id = R.id.btn_new;
      ShapeTextView btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_not;
      ShapeTextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btn_price;
      ShapeTextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_prod_brand;
      EditText etProdBrand = ViewBindings.findChildViewById(rootView, id);
      if (etProdBrand == null) {
        break missingId;
      }

      id = R.id.et_prod_name;
      EditText etProdName = ViewBindings.findChildViewById(rootView, id);
      if (etProdName == null) {
        break missingId;
      }

      id = R.id.et_qian_ye_price;
      EditText etQianYePrice = ViewBindings.findChildViewById(rootView, id);
      if (etQianYePrice == null) {
        break missingId;
      }

      id = R.id.et_url;
      ShapeEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_line;
      View llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_prod_brand;
      RelativeLayout llProdBrand = ViewBindings.findChildViewById(rootView, id);
      if (llProdBrand == null) {
        break missingId;
      }

      id = R.id.ll_prod_name;
      RelativeLayout llProdName = ViewBindings.findChildViewById(rootView, id);
      if (llProdName == null) {
        break missingId;
      }

      id = R.id.ll_qian_ye_price;
      RelativeLayout llQianYePrice = ViewBindings.findChildViewById(rootView, id);
      if (llQianYePrice == null) {
        break missingId;
      }

      id = R.id.ll_sku;
      RelativeLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.ll_thrid_name;
      RelativeLayout llThridName = ViewBindings.findChildViewById(rootView, id);
      if (llThridName == null) {
        break missingId;
      }

      id = R.id.ll_thrid_price;
      RelativeLayout llThridPrice = ViewBindings.findChildViewById(rootView, id);
      if (llThridPrice == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prod_brand;
      TextView tvProdBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProdBrand == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_qian_ye_price;
      TextView tvQianYePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQianYePrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_alert;
      TextView tvThirdAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAlert == null) {
        break missingId;
      }

      id = R.id.tv_thrid_name;
      TextView tvThridName = ViewBindings.findChildViewById(rootView, id);
      if (tvThridName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null. The cast throws a ClassCastException
      // if rootView is not a RelativeLayout, even when every child was found.
      return new ActivityProdFeedbackAddBinding((RelativeLayout) rootView, btnNew, btnNot,
          btnPrice, btnSubmit, etName, etPrice, etProdBrand, etProdName, etQianYePrice, etUrl,
          ivRight, llBottom, llBottomLine, llProdBrand, llProdName, llQianYePrice, llSku,
          llThridName, llThridPrice, llUrl, titleBar, tvInfo, tvName, tvPrice, tvProdBrand,
          tvProdName, tvQianYePrice, tvSku, tvSkuTitle, tvThirdAlert, tvThridName, viewTop);
    }
    // Only the first missing view is named. For example, if btn_new is found but btn_not is not,
    // the break leaves id at R.id.btn_not, and getResourceName gives a "package:id/btn_not" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind and inflate are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the dialog_sale_mall_biz layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind directly on a root that is already
 * inflated. bind looks up every required child once, in a fixed order, and either builds the
 * binding or throws, naming the first id it could not find. The fields never change after
 * construction, so one binding stays tied to one inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.CustomSpinnerView;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class DialogSaleMallBizBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ShapeLinearLayout and exposed only through getRoot, so the
   * caller decides where the root is shown or attached.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Both buttons are plain shape text views, and this class sets no listeners on any view, so the
   * code that owns the binding has to wire the clicks.
   */
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ScrollviewEditText etRemark;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ShapeLinearLayout llAddressSelect;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llReasonTitle;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llStateNo;

  @NonNull
  public final LinearLayout llStateYes;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final ShapeRelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final ShapeRelativeLayout rlReason;

  @NonNull
  public final ShapeRelativeLayout rlRemark;

  /**
   * No adapter is set here; whoever shows the dialog supplies one before the list can show items.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final CustomSpinnerView spinnerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressAdd;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressRefresh;

  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final TextView tvRemarkTtile;

  @NonNull
  public final ShapeTextView tvStateNo;

  @NonNull
  public final ShapeTextView tvStateYes;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Private, so instances come only from bind, where each argument is a view that was actually
   * found. Adding a view means adding a parameter, a field, an assignment here and a lookup in
   * bind together, in matching order.
   */
  private DialogSaleMallBizBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull EditText etReason, @NonNull ScrollviewEditText etRemark,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llAddress,
      @NonNull ShapeLinearLayout llAddressSelect, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llReasonTitle,
      @NonNull LinearLayout llState, @NonNull LinearLayout llStateNo,
      @NonNull LinearLayout llStateYes, @NonNull LinearLayout llYes,
      @NonNull ShapeRelativeLayout rlAddress, @NonNull RelativeLayout rlImg,
      @NonNull ShapeRelativeLayout rlReason, @NonNull ShapeRelativeLayout rlRemark,
      @NonNull RecyclerView rvImage, @NonNull CustomSpinnerView spinnerView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressAdd,
      @NonNull TextView tvAddressDefault, @NonNull TextView tvAddressRefresh,
      @NonNull ShapeTextView tvNo, @NonNull TextView tvRemarkTtile, @NonNull ShapeTextView tvStateNo,
      @NonNull ShapeTextView tvStateYes, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.ivAddress = ivAddress;
    this.llAddress = llAddress;
    this.llAddressSelect = llAddressSelect;
    this.llImg = llImg;
    this.llNo = llNo;
    this.llReasonTitle = llReasonTitle;
    this.llState = llState;
    this.llStateNo = llStateNo;
    this.llStateYes = llStateYes;
    this.llYes = llYes;
    this.rlAddress = rlAddress;
    this.rlImg = rlImg;
    this.rlReason = rlReason;
    this.rlRemark = rlRemark;
    this.rvImage = rvImage;
    this.spinnerView = spinnerView;
    this.tvAddress = tvAddress;
    this.tvAddressAdd = tvAddressAdd;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressRefresh = tvAddressRefresh;
    this.tvNo = tvNo;
    this.tvRemarkTtile = tvRemarkTtile;
    this.tvStateNo = tvStateNo;
    this.tvStateYes = tvStateYes;
    this.tvYes = tvYes;
  }

  /**
   * Returns the same root object on every call; nothing is inflated or looked up again.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached; the
   * caller adds it, for example as dialog content.
   */
  @NonNull
  public static DialogSaleMallBizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout params for the new root. With attachToParent true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogSaleMallBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_sale_mall_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up under rootView by id, and the first lookup that returns null
   * ends the search. The root must be a ShapeLinearLayout, or the cast in the final constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static DialogSaleMallBizBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. A complete set of views
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss, so the error names only that one id.
      // For example, if the layout lacks et_remark, id is left at R.id.et_remark, the break skips
      // the remaining 25 lookups, and the message gives that id's resource name.
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ScrollviewEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_select;
      ShapeLinearLayout llAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelect == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_reason_title;
      LinearLayout llReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReasonTitle == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_state_no;
      LinearLayout llStateNo = ViewBindings.findChildViewById(rootView, id);
      if (llStateNo == null) {
        break missingId;
      }

      id = R.id.ll_state_yes;
      LinearLayout llStateYes = ViewBindings.findChildViewById(rootView, id);
      if (llStateYes == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.rl_address;
      ShapeRelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      ShapeRelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      ShapeRelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      CustomSpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_add;
      TextView tvAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_refresh;
      TextView tvAddressRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ShapeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark_ttile;
      TextView tvRemarkTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTtile == null) {
        break missingId;
      }

      id = R.id.tv_state_no;
      ShapeTextView tvStateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNo == null) {
        break missingId;
      }

      id = R.id.tv_state_yes;
      ShapeTextView tvStateYes = ViewBindings.findChildViewById(rootView, id);
      if (tvStateYes == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; this cast is the one place the root's type is
      // checked.
      return new DialogSaleMallBizBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
          etReason, etRemark, ivAddress, llAddress, llAddressSelect, llImg, llNo, llReasonTitle,
          llState, llStateNo, llStateYes, llYes, rlAddress, rlImg, rlReason, rlRemark, rvImage,
          spinnerView, tvAddress, tvAddressAdd, tvAddressDefault, tvAddressRefresh, tvNo,
          tvRemarkTtile, tvStateNo, tvStateYes, tvYes);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout lacks
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the name of btn_cancel
    // when even the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fifteen child views of the dialog_business_account layout, whose root
 * is a ShapeLinearLayout. inflate loads the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and, only when all are present, hands them to the private
 * constructor, which stores them in public final fields. Callers then reach the buttons, edit
 * fields and their containers directly through those fields. The first absent child ends binding
 * with a NullPointerException that names its resource.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogBusinessAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the other fields it is private, and it is the very view bind was
   * given.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Every view field is set once by the constructor and is non-null, because bind builds the
   * object only after all lookups succeed.
   */
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ShapeLinearLayout rlCard;

  @NonNull
  public final ShapeLinearLayout rlCode;

  @NonNull
  public final ShapeLinearLayout rlNumber;

  @NonNull
  public final ShapeLinearLayout rlUserName;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private DialogBusinessAccountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull EditText etCard, @NonNull EditText etCode, @NonNull EditText etNumber,
      @NonNull EditText etUserName, @NonNull LinearLayout llCard, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llUserName,
      @NonNull ShapeLinearLayout rlCard, @NonNull ShapeLinearLayout rlCode,
      @NonNull ShapeLinearLayout rlNumber, @NonNull ShapeLinearLayout rlUserName,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.etUserName = etUserName;
    this.llCard = llCard;
    this.llCode = llCode;
    this.llNumber = llNumber;
    this.llUserName = llUserName;
    this.rlCard = rlCard;
    this.rlCode = rlCode;
    this.rlNumber = rlNumber;
    this.rlUserName = rlUserName;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, not the parent. The parent only
    // lends layout params, and attachment happens next so that bind still gets that root.
    View root = inflater.inflate(R.layout.dialog_business_account, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it holding the id of the view that
      // was not found.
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

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rl_card;
      ShapeLinearLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_code;
      ShapeLinearLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_number;
      ShapeLinearLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      ShapeLinearLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      // This id is named in camel case, so the field name matches it unchanged.
      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ShapeLinearLayout.
      return new DialogBusinessAccountBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
          etCard, etCode, etNumber, etUserName, llCard, llCode, llNumber, llUserName, rlCard,
          rlCode, rlNumber, rlUserName, tvGetVerifyCode);
    }
    // Reached only by a break. For example, if every view up to et_code is found but et_number is
    // absent, id is R.id.et_number and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

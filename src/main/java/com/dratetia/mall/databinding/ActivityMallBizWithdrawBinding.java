/*
 * Holds typed references to the LinearLayout root of the activity_mall_biz_withdraw layout and
 * nine of its descendants, from edit texts and a RecyclerView to a TitleBar and a ShapeTextView
 * button. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called on a tree built elsewhere. bind resolves every view in a fixed order and constructs
 * the object only when all of them exist, so each public field is assigned once and is never null
 * afterwards. A missing view ends in an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final RecyclerView rvBankCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvNoBankCard;

  @NonNull
  public final TextView tvWithdrawAll;

  private ActivityMallBizWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etAmount, @NonNull EditText etVerifyCode,
      @NonNull RecyclerView rvBankCard, @NonNull TitleBar titleBar,
      @NonNull TextView tvAvailableMoney, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvNoBankCard, @NonNull TextView tvWithdrawAll) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etVerifyCode = etVerifyCode;
    this.rvBankCard = rvBankCard;
    this.titleBar = titleBar;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvNoBankCard = tvNoBankCard;
    this.tvWithdrawAll = tvWithdrawAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching
    // separately below means the method returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_withdraw, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The first lookup that returns null leaves the block, so only that view is reported; for
    // example, if btn_submit is found but et_amount is not, id still holds R.id.et_amount on exit.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.rv_bank_card;
      RecyclerView rvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_available_money;
      TextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_no_bank_card;
      TextView tvNoBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBankCard == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the given root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMallBizWithdrawBinding((LinearLayout) rootView, btnSubmit, etAmount,
          etVerifyCode, rvBankCard, titleBar, tvAvailableMoney, tvGetVerifyCode, tvNoBankCard,
          tvWithdrawAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

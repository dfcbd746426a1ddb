/*
 * Binds the activity_punctuation_pro_withdraw layout: a bind text control, a submit button, a
 * title bar, and text views for the amount and a number. inflate creates the tree and calls bind.
 * bind checks the five ids in declaration order, stops at the first one that is absent, and
 * reports it by resource name. Otherwise it returns a binding whose final fields keep those views
 * for the binding's lifetime.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationProWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, unlike btnSubmit, which is a ShapeTextView, so bind accepts any
   * TextView under the btn_bind id.
   */
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  private ActivityPunctuationProWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBind, @NonNull ShapeTextView btnSubmit, @NonNull TitleBar titleBar,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. attachToRoot stays false so the tree is
    // added at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A labeled block takes the place of nested ifs: every failed lookup breaks out with id set to
    // that lookup's id. So if btn_bind exists but btn_submit does not, the message names
    // btn_submit and titleBar is never searched.
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityPunctuationProWithdrawBinding((LinearLayout) rootView, btnBind, btnSubmit,
          titleBar, tvMoney, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

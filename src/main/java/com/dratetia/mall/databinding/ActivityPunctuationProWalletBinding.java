/*
 * Binds the activity_punctuation_pro_wallet layout: a withdraw button, a money row with amount and
 * alert text, a wallet title, a title bar, and an included list layout. bind looks up each child
 * in field order. The included view is wrapped in its own FragmentListBinding, so its inner views
 * are reached through includeFragment rather than directly. A missing id stops the lookups and
 * raises a NullPointerException naming that id; otherwise the constructor stores every reference
 * once.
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

public final class ActivityPunctuationProWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnWithdraw;

  /**
   * A nested binding rather than a view. Its root is the view found under include_fragment, and
   * its own fields give access to the included layout's children.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWalletTitle;

  private ActivityPunctuationProWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnWithdraw, @NonNull FragmentListBinding includeFragment,
      @NonNull LinearLayout llMoney, @NonNull TitleBar titleBar, @NonNull TextView tvAlert,
      @NonNull TextView tvMoney, @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.includeFragment = includeFragment;
    this.llMoney = llMoney;
    this.titleBar = titleBar;
    this.tvAlert = tvAlert;
    this.tvMoney = tvMoney;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_punctuation_pro_wallet, parent, false);
    // parent is dereferenced here, so attachToParent set to true needs a non-null parent. The
    // single-argument overload passes null with false and never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      ShapeTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      // Found as a plain View because only its id is checked here; its concrete type is left to
      // FragmentListBinding.bind.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even when a later child
      // such as tv_money turns out to be missing and bind throws anyway.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      return new ActivityPunctuationProWalletBinding((LinearLayout) rootView, btnWithdraw,
          binding_includeFragment, llMoney, titleBar, tvAlert, tvMoney, tvWalletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

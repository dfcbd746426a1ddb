/*
 * Binds the activity_wechat_login layout to typed fields: two ImageViews, two LinearLayouts, two
 * ShapeTextViews, a ShapeLinearLayout and two TextViews. The inflate methods create the tree from
 * R.layout.activity_wechat_login and pass its root to bind. bind finds nine children by id in a
 * fixed order and stops at the first one absent, throwing with its resource name. Otherwise it
 * builds the binding through the private constructor, so every field is non-null on any instance.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityWechatLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreementChecked;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * llOtherLogin is typed ShapeTextView despite its prefix; a field's type follows the view class
   * used in bind, not the name.
   */
  @NonNull
  public final ShapeTextView llOtherLogin;

  @NonNull
  public final ShapeLinearLayout llWeixinLogin;

  @NonNull
  public final ShapeTextView rbBack;

  /**
   * Held as a LinearLayout, so the view under the titleBar id must be that class or a subclass,
   * unlike the plain View used for the same id in ActivityWeatherBinding.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityWechatLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreementChecked, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAgreement, @NonNull ShapeTextView llOtherLogin,
      @NonNull ShapeLinearLayout llWeixinLogin, @NonNull ShapeTextView rbBack,
      @NonNull LinearLayout titleBar, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ivAgreementChecked = ivAgreementChecked;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.llOtherLogin = llOtherLogin;
    this.llWeixinLogin = llWeixinLogin;
    this.rbBack = rbBack;
    this.titleBar = titleBar;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs.
    // The parent only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to the error with that view's id.
    int id;
    // Lookups run in the order listed, so the reported id is the first missing one in this
    // sequence. For example, if both iv_logo and tvUserProtocol are absent, iv_logo is named.
    missingId: {
      id = R.id.ivAgreementChecked;
      ImageView ivAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementChecked == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      ShapeTextView llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.ll_weixin_login;
      ShapeLinearLayout llWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinLogin == null) {
        break missingId;
      }

      id = R.id.rb_back;
      ShapeTextView rbBack = ViewBindings.findChildViewById(rootView, id);
      if (rbBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // All nine children are non-null here; the cast requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new ActivityWechatLoginBinding((LinearLayout) rootView, ivAgreementChecked, ivLogo,
          llAgreement, llOtherLogin, llWeixinLogin, rbBack, titleBar, tvPrivacyAgreement,
          tvUserProtocol);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

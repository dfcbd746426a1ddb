/*
 * Typed holder for the views of the activity_account_security layout. inflate creates the tree and
 * calls bind. bind looks up seven required children in order, one of them the included title bar,
 * which it wraps as a LayoutTitleBarBinding. It returns the filled holder, or throws
 * NullPointerException for the first view it cannot find. getRoot exposes the LinearLayout that
 * the constructor stored.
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

import com.dratetia.mall.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout; a different root type fails with
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWechatRight;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUpdatePassword;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Included title bar held as its own binding, so its inner views keep their typed fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWechatRight, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llUpdatePassword, @NonNull LinearLayout llWechat,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvPhone,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivWechatRight = ivWechatRight;
    this.llPhone = llPhone;
    this.llUpdatePassword = llUpdatePassword;
    this.llWechat = llWechat;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after any break it names the view that was absent.
    // With two views missing, the earlier one in this order is reported.
    missingId: {
      id = R.id.iv_wechat_right;
      ImageView ivWechatRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatRight == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llUpdatePassword;
      LinearLayout llUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePassword == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only reached once the include's root exists, so the nested bind gets a real view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((LinearLayout) rootView, ivWechatRight, llPhone,
          llUpdatePassword, llWechat, binding_titleBar, tvPhone, tvWechat);
    }
    // Builds the error text from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

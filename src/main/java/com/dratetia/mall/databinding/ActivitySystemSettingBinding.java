/*
 * Binds the activity_system_setting layout to eighteen typed references: two ImageViews, ten
 * LinearLayouts, a ShapeTextView, a ShapeView, two TextViews, a plain View and a nested title-bar
 * binding. Both inflate overloads delegate to bind, which looks the ids up one by one in field
 * order and stops at the first absent one. The private constructor is reached only when every
 * lookup succeeded, so a returned instance holds no null field and callers can use any reference
 * straight away.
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
import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdNoticeSwitch;

  @NonNull
  public final ImageView ivNoticeSwitch;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llClearCatch;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInvited;

  /**
   * Declared as ShapeTextView, unlike the LinearLayout fields around it. The lookup in bind casts
   * to this type, so a different element under llLogout throws ClassCastException there rather
   * than returning null.
   */
  @NonNull
  public final ShapeTextView llLogout;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ShapeView rbVersionState;

  /**
   * A binding over the title-bar subtree rather than a view, built in bind from the view under
   * R.id.titleBar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvClearCatch;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as a plain View, so whatever element carries view_version satisfies the lookup.
   */
  @NonNull
  public final View viewVersion;

  /**
   * Parameters follow alphabetical field order, and the call in bind must match them position by
   * position. Ten of them are LinearLayout, so a swap among those would still compile.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdNoticeSwitch, @NonNull ImageView ivNoticeSwitch,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAccountSecurity,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llClearCatch,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llInvited,
      @NonNull ShapeTextView llLogout, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llVersion, @NonNull ShapeView rbVersionState,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvClearCatch,
      @NonNull TextView tvVersion, @NonNull View viewVersion) {
    this.rootView = rootView;
    this.ivAdNoticeSwitch = ivAdNoticeSwitch;
    this.ivNoticeSwitch = ivNoticeSwitch;
    this.llAboutUs = llAboutUs;
    this.llAccountSecurity = llAccountSecurity;
    this.llAddress = llAddress;
    this.llBlack = llBlack;
    this.llCancelAccount = llCancelAccount;
    this.llClearCatch = llClearCatch;
    this.llFeedback = llFeedback;
    this.llInvited = llInvited;
    this.llLogout = llLogout;
    this.llUserInfo = llUserInfo;
    this.llVersion = llVersion;
    this.rbVersionState = rbVersionState;
    this.titleBar = titleBar;
    this.tvClearCatch = tvClearCatch;
    this.tvVersion = tvVersion;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only lends layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivAdNoticeSwitch;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ImageView ivAdNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAdNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.ivNoticeSwitch;
      ImageView ivNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      // Id style varies: this id is snake_case although the field is camelCase, while llAboutUs
      // above uses the same spelling for both.
      id = R.id.ll_account_security;
      LinearLayout llAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSecurity == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBlack;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.llCancelAccount;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear_catch;
      LinearLayout llClearCatch = ViewBindings.findChildViewById(rootView, id);
      if (llClearCatch == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_invited;
      LinearLayout llInvited = ViewBindings.findChildViewById(rootView, id);
      if (llInvited == null) {
        break missingId;
      }

      id = R.id.llLogout;
      ShapeTextView llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.rb_version_state;
      ShapeView rbVersionState = ViewBindings.findChildViewById(rootView, id);
      if (rbVersionState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound right after its view is found; anything LayoutTitleBarBinding.bind throws escapes
      // before tv_clear_catch and the later ids are checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_clear_catch;
      TextView tvClearCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCatch == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_version;
      View viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast then requires the root
      // element to be a LinearLayout.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, ivAdNoticeSwitch,
          ivNoticeSwitch, llAboutUs, llAccountSecurity, llAddress, llBlack, llCancelAccount,
          llClearCatch, llFeedback, llInvited, llLogout, llUserInfo, llVersion, rbVersionState,
          binding_titleBar, tvClearCatch, tvVersion, viewVersion);
    }
    // getResourceName returns "package:type/entry", e.g. "com.dratetia.mall:id/view_version". The
    // message therefore names the id, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the activity_about_us layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and wraps the included title bar in its own LayoutTitleBarBinding. It then either builds the
 * holder or throws NullPointerException naming the first missing view. Fields are final and set
 * once in the private constructor.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a tree with another root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final LinearLayout llLog;

  /**
   * Nested binding for the included title bar; its child views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAboutAppInfo;

  @NonNull
  public final LinearLayout tvPrivacyAgreement;

  @NonNull
  public final LinearLayout tvUserProtocol;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLog,
      @NonNull LinearLayout llLog, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAboutAppInfo, @NonNull LinearLayout tvPrivacyAgreement,
      @NonNull LinearLayout tvUserProtocol, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivLog = ivLog;
    this.llLog = llLog;
    this.titleBar = titleBar;
    this.tvAboutAppInfo = tvAboutAppInfo;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, so bind receives the
    // layout's own root; attaching is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the missing view.
    // Checks run in field order, and the first miss ends the block.
    missingId: {
      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.ll_log;
      LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
      if (llLog == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the include is found, so LayoutTitleBarBinding.bind never receives null.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvAboutAppInfo;
      TextView tvAboutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppInfo == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      LinearLayout tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      LinearLayout tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLog, llLog, binding_titleBar,
          tvAboutAppInfo, tvPrivacyAgreement, tvUserProtocol, tvVersionName);
    }
    // Reached only by a break; getResourceName turns the int id into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

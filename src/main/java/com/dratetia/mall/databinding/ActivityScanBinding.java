/*
 * Binds the activity_scan layout: a RelativeLayout root holding a ZXingView, flashlight image and
 * text views, and an included title layout. bind looks each view up by id in order, stopping at
 * the first missing one. Unlike the plain view fields, the title is wrapped in its own
 * LayoutTitleWitheBinding during the lookup, so this binding holds a nested binding rather than
 * the raw included view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dratetia.mall.R;

/**
 * A view binding class for the layout {@link R.layout#activity_scan R.layout.activity_scan}.
 *
 * <p>This class provides direct references to each view with an ID in the associated layout.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlightNor;

  @NonNull
  public final ImageView ivFlashlightPre;

  @NonNull
  public final RelativeLayout llFlashlight;

  /**
   * Holds the binding of the included title layout, not the view itself, so callers reach its
   * children through this object.
   */
  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  @NonNull
  public final TextView tvFlashlightSwitch;

  @NonNull
  public final ZXingView zxView;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashlightNor,
      @NonNull ImageView ivFlashlightPre, @NonNull RelativeLayout llFlashlight,
      @NonNull LayoutTitleWitheBinding titleBar, @NonNull TextView tvFlashlightSwitch,
      @NonNull ZXingView zxView) {
    this.rootView = rootView;
    this.ivFlashlightNor = ivFlashlightNor;
    this.ivFlashlightPre = ivFlashlightPre;
    this.llFlashlight = llFlashlight;
    this.titleBar = titleBar;
    this.tvFlashlightSwitch = tvFlashlightSwitch;
    this.zxView = zxView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_flashlight_nor;
      ImageView ivFlashlightNor = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlightNor == null) {
        break missingId;
      }

      id = R.id.iv_flashlight_pre;
      ImageView ivFlashlightPre = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlightPre == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      RelativeLayout llFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its id is checked here; its contents are bound on
      // the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before
      // tv_flashlight_switch and zx_view are searched, so its own requirements are checked at this
      // point in the sequence.
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      id = R.id.tv_flashlight_switch;
      TextView tvFlashlightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightSwitch == null) {
        break missingId;
      }

      id = R.id.zx_view;
      ZXingView zxView = ViewBindings.findChildViewById(rootView, id);
      if (zxView == null) {
        break missingId;
      }

      // Every argument is non-null by this point; the root cast means rootView must be a
      // RelativeLayout, otherwise ClassCastException is thrown here after all lookups passed.
      return new ActivityScanBinding((RelativeLayout) rootView, ivFlashlightNor, ivFlashlightPre,
          llFlashlight, binding_titleBar, tvFlashlightSwitch, zxView);
    }
    // The id still holds the lookup that failed, so the message names the first missing view in
    // search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mall_storefront layout: a LinearLayout root plus a ShapeTextView, an inner
 * LinearLayout, a SwitchCompat, a TitleBar and a TextView. inflate builds the tree and delegates
 * to bind, which looks up each view in declaration order and only then runs the private
 * constructor, so every public field is non-null once an instance exists. The first absent view
 * stops binding with an exception carrying its resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallStorefrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final SwitchCompat swStorefront;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private ActivityMallStorefrontBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LinearLayout llAddress,
      @NonNull SwitchCompat swStorefront, @NonNull TitleBar titleBar, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAddress = llAddress;
    this.swStorefront = swStorefront;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallStorefrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root without parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that, when attachToParent is true, the view added to parent and the
    // view returned are the same inflated root.
    View root = inflater.inflate(R.layout.activity_mall_storefront, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallStorefrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Five lookups run in order; if sw_storefront were missing, the block exits with id equal to
    // R.id.sw_storefront, and the later titleBar and tv_address lookups never run.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.sw_storefront;
      SwitchCompat swStorefront = ViewBindings.findChildViewById(rootView, id);
      if (swStorefront == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMallStorefrontBinding((LinearLayout) rootView, btnSubmit, llAddress,
          swStorefront, titleBar, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

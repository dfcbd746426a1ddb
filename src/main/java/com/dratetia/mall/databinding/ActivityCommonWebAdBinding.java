/*
 * Binds the activity_common_web_ad layout, whose root is a LinearLayout, to an object holding an
 * AdView, a FrameLayout container, a MultipleStatusView and an included title bar. inflate
 * produces the view tree and defers to bind. bind confirms each required child in turn and either
 * builds the binding or throws naming the first absent ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.ad.AdView;

/**
 * 通用webview带广告
 */
public final class ActivityCommonWebAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * A nested binding for the included title bar layout, created in bind from the found view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityCommonWebAdBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout flContainer, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.flContainer = flContainer;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root and not the parent.
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_common_web_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the failure path knows which view was missing. For
      // example, if ad_view and fl_container exist but pageStateSwitcher does not, the exception
      // names pageStateSwitcher.
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only once the title bar view is known to exist.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCommonWebAdBinding((LinearLayout) rootView, adView, flContainer,
          pageStateSwitcher, binding_titleBar);
    }
    // Any break lands here, so no binding is ever returned with a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

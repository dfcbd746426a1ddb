/*
 * Connects the web-page screen layout to three typed views: a frame container, a
 * MultipleStatusView and a title bar. inflate builds the tree from the layout resource and always
 * finishes in bind. bind looks up the three views in a fixed order and builds the object only when
 * all are present. Otherwise it throws, naming the first missing id.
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
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallWebBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout starting with another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind calls it only after all three lookups succeed, so every public field is
   * non-null.
   */
  private ActivityMallWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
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
  public static ActivityMallWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent, when given, only resolves layout params.
    // Attaching happens below if requested, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_mall_web, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still names the missing view.
      // Order matters: if fl_container and titleBar are both missing, fl_container is reported.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      // The lookup is cast to MultipleStatusView on assignment, so another view class under
      // pageStateSwitcher throws ClassCastException rather than counting as missing.
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMallWebBinding((LinearLayout) rootView, flContainer, pageStateSwitcher,
          titleBar);
    }
    // getResourceName returns package:type/entry, so a missing pageStateSwitcher is reported with
    // a name ending in id/pageStateSwitcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the views of the activity_mp_shell layout: a footer TextView, a
 * HorizontalScrollView, four LinearLayouts, and the included title bar wrapped as a
 * LayoutTitleBarBinding. An inflate overload builds the views, bind resolves each one by ID, and
 * the private constructor fixes them in final fields. bind throws before construction if any ID is
 * absent, so fields are never null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityMpShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFooter;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityMpShellBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFooter,
      @NonNull HorizontalScrollView chipScroll, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llChips, @NonNull LinearLayout llFooter, @NonNull LinearLayout llTabs,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnFooter = btnFooter;
    this.chipScroll = chipScroll;
    this.llBody = llBody;
    this.llChips = llChips;
    this.llFooter = llFooter;
    this.llTabs = llTabs;
    this.titleBar = titleBar;
  }

  /**
   * The LinearLayout root is the view to attach or show; every field refers to a view found below
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root rather than the parent.
    // addView attaches afterwards, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_mp_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpShellBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.btnFooter;
      TextView btnFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnFooter == null) {
        break missingId;
      }

      id = R.id.chipScroll;
      // findChildViewById's result is cast to the local's type, so a view under chipScroll that is
      // not a HorizontalScrollView fails with ClassCastException here.
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llChips;
      LinearLayout llChips = ViewBindings.findChildViewById(rootView, id);
      if (llChips == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Runs only after all seven lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityMpShellBinding((LinearLayout) rootView, btnFooter, chipScroll, llBody,
          llChips, llFooter, llTabs, binding_titleBar);
    }
    // id keeps the failing lookup. If llChips and llTabs are both missing, llChips is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the area-selection layout, with a LinearLayout root, to a MultipleStatusView, a
 * RecyclerView and a nested title bar binding. bind looks them up in the order pageStateSwitcher,
 * rv_list, titleBar and throws for the first one missing, so a successful result holds all three.
 * No adapter or state is set here; callers configure the list and status view after binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivitySelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id pageStateSwitcher and typed as the app's MultipleStatusView, so a plain view under
   * that id fails with ClassCastException in bind.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * The list is bound without an adapter or layout manager; both must be set by the caller before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivitySelectAreaBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvList,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The id here is rv_list, while the field is rvList; this id, not the field name, appears in
      // the exception message when the view is missing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reuses LayoutTitleBarBinding, the same nested type the people-ranking binding uses, so
      // both screens expose their title bar through the same fields.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivitySelectAreaBinding((LinearLayout) rootView, pageStateSwitcher, rvList,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

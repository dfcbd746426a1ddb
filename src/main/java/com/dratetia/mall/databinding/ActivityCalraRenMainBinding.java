/*
 * Holds typed references to the ten child views of a LinearLayout-rooted layout: a FrameLayout
 * content area, three ImageViews, three LinearLayouts, one RelativeLayout and two TextViews. The
 * inflate overloads create the tree and delegate to bind. bind finds each child by ID in
 * declaration order and builds the holder only if none is missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityCalraRenMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  /**
   * Declared as RelativeLayout, unlike the other ll fields. The view under R.id.llMine must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout llMine;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvOption;

  private ActivityCalraRenMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAdd, @NonNull ImageView ivList, @NonNull ImageView ivOption,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llList,
      @NonNull RelativeLayout llMine, @NonNull LinearLayout llOption, @NonNull TextView tvList,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAdd = ivAdd;
    this.ivList = ivList;
    this.ivOption = ivOption;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llMine = llMine;
    this.llOption = llOption;
    this.tvList = tvList;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalraRenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalraRenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so it only takes layout params from parent. addView then
    // attaches when asked and dereferences parent, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_s_hand_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalraRenMainBinding bind(@NonNull View rootView) {
    int id;
    // ID names mix forms such as iv_add and llMine, and each must match the layout's ID exactly.
    // id is updated before every lookup, so a break leaves the missing ID in it.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llMine;
      RelativeLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Reached only once all ten lookups return non-null. The root itself is cast to LinearLayout
      // and becomes the value getRoot() returns.
      return new ActivityCalraRenMainBinding((LinearLayout) rootView, flContent, ivAdd, ivList,
          ivOption, llBottom, llList, llMine, llOption, tvList, tvOption);
    }
    // Example: a layout lacking ll_list passes flContent through ll_bottom, then breaks with id
    // set to R.id.ll_list and reports <package>:id/ll_list. llMine and the later views are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

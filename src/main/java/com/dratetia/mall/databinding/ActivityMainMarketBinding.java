/*
 * Binds the activity_main_market layout, whose root is a LinearLayout, to ten typed child views.
 * inflate creates the tree from R.layout.activity_main_market and passes its root to bind. bind
 * looks up each required id in a fixed order, throws on the first one missing, and otherwise
 * constructs the binding.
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

/**
 * Holds only final references, set once by bind, so the fields never change after construction.
 */
public final class ActivityMainMarketBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout llMine;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvOption;

  /**
   * Reached only from bind. Arguments must stay in field order, since several share a type and a
   * swapped pair would still compile.
   */
  private ActivityMainMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAdd, @NonNull ImageView ivList,
      @NonNull ImageView ivOption, @NonNull LinearLayout llBottom, @NonNull LinearLayout llList,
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
  public static ActivityMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so root layout attributes that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Inflating unattached makes the call return the
    // layout root itself, which is what bind needs, and the addView below attaches it when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls to the exception code, with id set to the
    // lookup that failed.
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
      // R.id.llOption is shared with activity_main, where it binds as a RelativeLayout. Here
      // the assignment casts to LinearLayout, so each binding must match its own layout.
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

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // fails with ClassCastException instead of the missing-view error.
      return new ActivityMainMarketBinding((LinearLayout) rootView, flContent, ivAdd, ivList,
          ivOption, llBottom, llList, llMine, llOption, tvList, tvOption);
    }
    // For instance, if ll_list is absent, every lookup before it passed and id still holds
    // R.id.ll_list, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

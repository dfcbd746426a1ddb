/*
 * Binds the fragment_fish_broadcast layout: a RelativeLayout root whose seven child views (one
 * ImageView, three LinearLayouts, a FrameLayout and two TextViews) bind finds by id. inflate
 * builds the view and hands it to bind. Lookups stop at the first absent child and throw with its
 * name, so the binding is built only when all seven are found.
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
 * The constructor is private, so bind is the only way to obtain an instance with all fields set.
 */
public final class FragmentFishBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The lookup result is cast to LinearLayout on assignment, so a view of another type at iv_city
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout ivCity;

  @NonNull
  public final LinearLayout ivRaking;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  private FragmentFishBroadcastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivCity, @NonNull LinearLayout ivRaking, @NonNull FrameLayout rlContent,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivRaking = ivRaking;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.fragment_fish_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishBroadcastBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_city;
      LinearLayout ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_raking;
      LinearLayout ivRaking = ViewBindings.findChildViewById(rootView, id);
      if (ivRaking == null) {
        break missingId;
      }

      id = R.id.rl_content;
      FrameLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new FragmentFishBroadcastBinding((RelativeLayout) rootView, ivBack, ivCity, ivRaking,
          rlContent, titleBar, tvCity, tvTitle);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

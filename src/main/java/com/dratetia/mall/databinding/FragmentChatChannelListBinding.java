/*
 * Binds the fragment_chat_channel_list layout: a LinearLayout root with a title bar, a back
 * button, two ShapeLinearLayout selectors with their text labels, and an included list section.
 * Inflate builds the tree and delegates to bind. Bind resolves the included section first, wraps
 * it with FragmentListBinding.bind, then finds the remaining six ids. The first id not found stops
 * bind with a NullPointerException naming it, so each returned instance has all fields set.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class FragmentChatChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included list content, not the included view itself.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeLinearLayout; a view of another type under rl_city would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout rlCity;

  @NonNull
  public final ShapeLinearLayout rlSelect;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSelect;

  private FragmentChatChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull ImageView ivBack,
      @NonNull ShapeLinearLayout rlCity, @NonNull ShapeLinearLayout rlSelect,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCity, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.ivBack = ivBack;
    this.rlCity = rlCity;
    this.rlSelect = rlSelect;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching is handled by the next step
    // when requested.
    View root = inflater.inflate(R.layout.fragment_chat_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so a layout lacking both ivBack and tv_city reports ivBack,
    // the earlier one.
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Runs before ivBack is looked up, so the nested binding is built even if a later lookup
      // fails.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_city;
      ShapeLinearLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_select;
      ShapeLinearLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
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

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentChatChannelListBinding((LinearLayout) rootView, binding_includeFragment,
          ivBack, rlCity, rlSelect, titleBar, tvCity, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

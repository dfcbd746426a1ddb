/*
 * Binds the people-ranking layout, whose root is a RelativeLayout, into one object holding an
 * AdView and two nested bindings. bind finds the AdView directly, while for each embedded layout
 * it finds that layout's root by id and hands it to the nested binding's own bind. The result
 * exposes FragmentListBinding and LayoutTitleBarBinding objects rather than raw views, so callers
 * reach inner views through them.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.ad.AdView;

public final class ActivityPeopleRakingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Nested binding over the view with id include_fragment; its own fields reach the views inside
   * that sub-layout.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityPeopleRakingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull FragmentListBinding includeFragment, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.includeFragment = includeFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleRakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_raking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleRakingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      // Kept as a plain View because only the sub-layout's root is needed here; the nested bind
      // checks the views it expects inside it.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception, naming an id from the sub-layout
      // instead of one of this layout's ids, and it runs before titleBar is looked up.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityPeopleRakingBinding((RelativeLayout) rootView, adView, binding_includeFragment,
          binding_titleBar);
    }
    // Reports whichever of ad_view, include_fragment or titleBar failed first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

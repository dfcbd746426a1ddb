/*
 * Binds the activity_punctuation_pro_my layout, whose LinearLayout root holds a TitleBar and an
 * included layout. inflate creates the tree and calls bind. bind finds the include_fragment view,
 * wraps it with FragmentListBinding.bind so its children are reached through includeFragment, and
 * then finds titleBar; an absent id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationProMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; the included layout's own views are accessed through its
   * fields.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPunctuationProMyBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; attaching
    // happens by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_fragment;
      // Found as a plain View because it is only handed on to FragmentListBinding.bind and is not
      // stored directly.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPunctuationProMyBinding(((LinearLayout) rootView), binding_includeFragment,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

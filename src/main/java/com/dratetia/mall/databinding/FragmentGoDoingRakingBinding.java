/*
 * Binds the fragment_go_doing_raking layout, whose root FrameLayout is the only exposed view, so
 * bind does no child lookups. inflate creates the tree unattached, optionally appends it to a
 * parent, and then wraps it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class FragmentGoDoingRakingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so content added here goes straight into the root.
   */
  @NonNull
  public final FrameLayout flContent;

  private FragmentGoDoingRakingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoDoingRakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoDoingRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go_doing_raking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoDoingRakingBinding bind(@NonNull View rootView) {
    // Explicit check, because with no id lookups nothing else would dereference a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments come from one cast, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flContent = (FrameLayout) rootView;

    return new FragmentGoDoingRakingBinding((FrameLayout) rootView, flContent);
  }
}

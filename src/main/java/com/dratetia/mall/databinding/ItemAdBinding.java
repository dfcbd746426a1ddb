/*
 * Inflates item_ad, whose root is the only bound view, and exposes it through getRoot and as
 * flParent. bind makes no id lookups, so it fails only on a null root or on a root that is not a
 * RelativeLayout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flParent;

  private ItemAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flParent) {
    this.rootView = rootView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // With no lookup to fail on, this check is what rejects null. Without it, the casts below
    // would accept null and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flParent and the root are the same object, so changes through either reach the same view.
    RelativeLayout flParent = (RelativeLayout) rootView;

    return new ItemAdBinding((RelativeLayout) rootView, flParent);
  }
}

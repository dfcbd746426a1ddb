/*
 * Wraps a home notice row whose layout is a single MallHomeNoticeView with no looked-up children.
 * bind only casts the root, so mallHomeNoticeView and getRoot return the same object, and no child
 * can be reported missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.MallHomeNoticeView;

public final class ItemMallHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final MallHomeNoticeView rootView;

  @NonNull
  public final MallHomeNoticeView mallHomeNoticeView;

  private ItemMallHomeNoticeBinding(@NonNull MallHomeNoticeView rootView,
      @NonNull MallHomeNoticeView mallHomeNoticeView) {
    this.rootView = rootView;
    this.mallHomeNoticeView = mallHomeNoticeView;
  }

  @Override
  @NonNull
  public MallHomeNoticeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeNoticeBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException before the cast, since there is no child lookup
    // that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound; a root of any other type throws ClassCastException here.
    MallHomeNoticeView mallHomeNoticeView = (MallHomeNoticeView) rootView;

    return new ItemMallHomeNoticeBinding((MallHomeNoticeView) rootView, mallHomeNoticeView);
  }
}

/*
 * Connects the item_banner_sub layout, whose top element is a RecyclerView, to a binding. The
 * RecyclerView serves both as the root and as rvList, so bind only checks for null and casts, with
 * no ID lookup that could fail.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemBannerSubBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private ItemBannerSubBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; a true attachToParent adds the view through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSubBinding bind(@NonNull View rootView) {
    // A null rootView throws with the message "rootView" instead of failing later at the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList and the root are one object, so getRoot() returns the same RecyclerView callers use
    // through rvList, and the root must be a RecyclerView or the cast throws.
    RecyclerView rvList = (RecyclerView) rootView;
    return new ItemBannerSubBinding(rvList, rvList);
  }
}

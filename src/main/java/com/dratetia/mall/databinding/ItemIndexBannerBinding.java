/*
 * Gives typed access to the single image view of the item_index_banner layout under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind, which
 * also wraps a root inflated elsewhere.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemIndexBannerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other item layouts, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  private ItemIndexBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_index_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBannerBinding bind(@NonNull View rootView) {
    // With only one view to check, the method throws directly instead of using a labeled block.
    int id = R.id.ivBanner;
    RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivBanner == null) {
      // Converts the id into a readable package:id/ivBanner name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException when the root is not a RelativeLayout.
    return new ItemIndexBannerBinding((RelativeLayout) rootView, ivBanner);
  }
}

/*
 * Wraps a layout whose root is a single rounded image, so no child lookups are needed. bind only
 * null-checks and casts the view, and both inflate methods end there.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationDetailBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same object as the root, so changes made through ivImg or getRoot affect one view.
   */
  @NonNull
  public final RoundedImageView ivImg;

  private ItemPunctuationDetailBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout parameters. A requested attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punctuation_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationDetailBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the passed view is not a RoundedImageView.
    RoundedImageView ivImg = (RoundedImageView) rootView;

    return new ItemPunctuationDetailBannerBinding((RoundedImageView) rootView, ivImg);
  }
}

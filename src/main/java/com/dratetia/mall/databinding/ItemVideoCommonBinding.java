/*
 * Wraps an item_video_common tree whose root is itself the only bound view, a
 * WEqualsHRoundedImageView, so ivImg and getRoot return the same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemVideoCommonBinding implements ViewBinding {
  @NonNull
  private final WEqualsHRoundedImageView rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  private ItemVideoCommonBinding(@NonNull WEqualsHRoundedImageView rootView,
      @NonNull WEqualsHRoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public WEqualsHRoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the tree's root rather than the parent; a
    // true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommonBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only checks are this null test and the cast below,
    // which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WEqualsHRoundedImageView ivImg = (WEqualsHRoundedImageView) rootView;

    return new ItemVideoCommonBinding((WEqualsHRoundedImageView) rootView, ivImg);
  }
}

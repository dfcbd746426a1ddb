/*
 * Binds the item_home_banner_child layout, exposing its LinearLayout root and the single
 * RoundedImageView with ID iv_img. inflate loads the layout and delegates to bind, which throws a
 * NullPointerException naming the ID if iv_img cannot be found under the root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemHomeBannerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  private ItemHomeBannerChildBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent only when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_home_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs under rootView, so the image must be a descendant of the root and not the
      // root itself.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ItemHomeBannerChildBinding((LinearLayout) rootView, ivImg);
    }
    // The resource name of the missing ID is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

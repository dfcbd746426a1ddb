/*
 * Connects the item_bg layout, a FrameLayout wrapping a BannerViewPager from the zhpan bannerview
 * library, to a binding object. The inflate overloads load the layout detached, optionally add it
 * to a parent, and delegate to bind. bind finds the pager by the ID vpImage and keeps it together
 * with the FrameLayout root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager vpImage;

  private ItemBgBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager vpImage) {
    this.rootView = rootView;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than passed to the inflater, so a true
    // value with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgBinding bind(@NonNull View rootView) {
    int id;
    // The pager is the only required child. If it is missing, the break leaves id set to vpImage,
    // and the code after the block turns that ID into the resource name for the
    // NullPointerException.
    missingId: {
      id = R.id.vpImage;
      BannerViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemBgBinding((FrameLayout) rootView, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

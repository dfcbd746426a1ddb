/*
 * Binds the item_home_show_case_provider layout, exposing a FrameLayout and a BannerViewPager
 * found beneath a LinearLayout root. Both inflate overloads delegate to bind. bind checks the two
 * views in a fixed order and throws on the first one that is absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeShowCaseProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BannerViewPager promotionViewPager;

  private ItemHomeShowCaseProviderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull BannerViewPager promotionViewPager) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.promotionViewPager = promotionViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowCaseProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowCaseProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_show_case_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowCaseProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run flContent first, then promotionViewPager. If both were absent, the message names
    // fl_content, because the break happens before the id is moved on to the second view.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.promotionViewPager;
      BannerViewPager promotionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another type, even after both lookups succeed.
      return new ItemHomeShowCaseProviderBinding((LinearLayout) rootView, flContent,
          promotionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a typed reference to the single BannerViewPager, from the zhpan banner library, inside the
 * layout_index_promotion layout, whose root is a LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the pager by id and throws if it is absent. bind
 * also accepts a view inflated elsewhere.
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

import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutIndexPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager promotionViewPager;

  private LayoutIndexPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager promotionViewPager) {
    this.rootView = rootView;
    this.promotionViewPager = promotionViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The addView below attaches
    // it when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_index_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexPromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.promotionViewPager;
      BannerViewPager promotionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutIndexPromotionBinding((LinearLayout) rootView, promotionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

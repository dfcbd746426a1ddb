/*
 * Binds R.layout.activity_mall_biz_order, a LinearLayout root with a TitleBar, a MagicIndicator
 * and a ViewPager, to typed fields. Both inflate overloads reach bind, which looks the three views
 * up in field order. bind throws NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding through the private constructor. This class only exposes the views;
 * it connects neither the indicator to the pager nor an adapter to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMallBizOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MagicIndicator comes from the net.lucode.hackware library; the field is named after its id,
   * magic_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The field is named viewPage after the id view_page; it is a ViewPager from androidx.viewpager.
   */
  @NonNull
  public final ViewPager viewPage;

  private ActivityMallBizOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView below; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Only reached after all three lookups return non-null; the cast requires a LinearLayout
      // root.
      return new ActivityMallBizOrderBinding((LinearLayout) rootView, magicIndicator, titleBar,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

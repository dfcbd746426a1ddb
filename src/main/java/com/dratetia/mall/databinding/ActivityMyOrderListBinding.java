/*
 * Binds the activity_my_order_list layout and exposes a content LinearLayout, a MagicIndicator, a
 * ViewPager and an included search title bar as final public fields. The inflate methods build the
 * tree and pass it to bind. Bind looks the views up in a fixed order, wraps the title bar in a
 * LayoutTitleSearchBinding, and builds the binding only after all four are found. The first
 * missing id ends the lookup and is named in a NullPointerException.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 订单中心
 */
public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleSearchBinding titleBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The constructor is private and only reached from bind, so every field is set from a view that
   * has already been checked as non-null.
   */
  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MagicIndicator magicIndicator,
      @NonNull LayoutTitleSearchBinding titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and does not attach, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the view is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before vpContent is looked up, so if that nested bind throws,
      // vpContent is never checked.
      LayoutTitleSearchBinding binding_titleBar = LayoutTitleSearchBinding.bind(titleBar);

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMyOrderListBinding((LinearLayout) rootView, llContent, magicIndicator,
          binding_titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id left by the last assignment into its readable name, so
    // the message names the view that was missing rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_fish_raking layout, whose root is a ShapeLinearLayout, and exposes a
 * MagicIndicator, a ViewPager and the included title bar as fields. inflate builds the tree and
 * delegates to bind, which resolves the children in order and throws on the first one that is
 * absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFishRakingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityFishRakingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleWitheBinding titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishRakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that inflate returns the layout root. The manual addView below
    // attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fish_raking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishRakingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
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
      // The title bar is an include, so the found view is passed to LayoutTitleWitheBinding.bind
      // instead of being stored directly.
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout matches the return type of getRoot; a root of another class
      // throws ClassCastException.
      return new ActivityFishRakingBinding((ShapeLinearLayout) rootView, magicIndicator,
          binding_titleBar, vpContent);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.vpContent when
    // the pager alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_go_doding layout in typed final fields, so callers do not repeat
 * id lookups. A caller can inflate the layout, which then runs bind on the new root. A caller can
 * also pass an already inflated root straight to bind. bind fetches each child by id in a fixed
 * order and builds the nested title binding from the included view. Only then does it call the
 * private constructor, so any instance it returns holds every view non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoDodingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the ViewBinding return
   * type to ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Built by LayoutTitleWitheBinding.bind from the included view, and that bind runs before
   * magicIndicator is looked up.
   */
  @NonNull
  public final LayoutTitleWitheBinding includeTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityGoDodingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutTitleWitheBinding includeTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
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
  public static ActivityGoDodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoDodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets the parent supply layout params
    // for the root without adding it. Passing attachToParent true with a null parent reaches
    // addView on null and throws.
    View root = inflater.inflate(R.layout.activity_go_doding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoDodingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleWitheBinding binding_includeTitle = LayoutTitleWitheBinding.bind(includeTitle);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityGoDodingBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          magicIndicator, titleBar, vpContent);
    }
    // getResourceName turns the last id tried into its full resource name. For example, when only
    // vpContent is absent, the message ends with a name of the form package:id/vpContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

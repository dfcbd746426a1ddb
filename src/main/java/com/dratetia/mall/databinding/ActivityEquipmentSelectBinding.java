/*
 * Gives typed access to the four views of the activity_equipment_select layout. The inflate
 * overloads create the tree and pass its root to bind, which resolves each view by id and builds
 * the instance through the private constructor. A missing view ends binding with an exception that
 * names its id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEquipmentSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityEquipmentSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree with no parent layout params; the caller places getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_equipment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentSelectBinding bind(@NonNull View rootView) {
    // Id of the view looked up last; named in the exception when that view is missing.
    int id;
    // Breaking out of this block on the first null lookup leaves id holding that view's id for the
    // exception after it. The lookups run in the order iv_add, magic_indicator, titleBar,
    // vp_content, and the first missing one in that order is reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // In this layout the view at R.id.titleBar is bound directly as a TitleBar widget, not as a
      // nested binding.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even after every lookup has
      // succeeded.
      return new ActivityEquipmentSelectBinding((RelativeLayout) rootView, ivAdd, magicIndicator,
          titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_achievement_show layout: a ShapeLinearLayout
 * root, two ImageViews, two TextViews and an included title bar. Both inflate overloads create the
 * layout and pass its root to bind. bind resolves every required child by id and stops at the
 * first absent one, so a returned instance never has a null view field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ActivityAchievementShowBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivText;

  /**
   * Nested binding for the included title bar; the views inside that layout are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTotal;

  private ActivityAchievementShowBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivText, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvLevel, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivText = ivText;
    this.titleBar = titleBar;
    this.tvLevel = tvLevel;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root rather than the parent.
    // Attaching is done by hand next, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_achievement_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A child missing inside the title bar layout fails from this call, before tv_level is
      // checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; any other root type fails
      // here after all lookups pass.
      return new ActivityAchievementShowBinding((ShapeLinearLayout) rootView, ivIcon, ivText,
          binding_titleBar, tvLevel, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

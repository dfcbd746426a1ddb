/*
 * Binds the dialog_same_city_level layout, whose only exposed view is its root. bind looks up
 * nothing: it checks rootView for null and reuses the root as rlContent, so both fields hold the
 * same ShapeLinearLayout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogSameCityLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ShapeLinearLayout rlContent;

  private DialogSameCityLevelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameCityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameCityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_same_city_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameCityLevelBinding bind(@NonNull View rootView) {
    // Casting null never throws in Java, so without this check a null root would pass both casts
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

    return new DialogSameCityLevelBinding((ShapeLinearLayout) rootView, rlContent);
  }
}

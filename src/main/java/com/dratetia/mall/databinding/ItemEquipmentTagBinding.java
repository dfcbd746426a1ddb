/*
 * Wraps the item_equipment_tag layout, whose root view is itself the only bound view. bind casts
 * the root to ShapeTextView and stores that same object as both the root and btnTag, so no child
 * lookup takes place.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemEquipmentTagBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView btnTag;

  private ItemEquipmentTagBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView btnTag) {
    this.rootView = rootView;
    this.btnTag = btnTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentTagBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup runs here to reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeTextView.
    ShapeTextView btnTag = (ShapeTextView) rootView;

    // Both arguments are the same object, so changes through btnTag affect getRoot's view.
    return new ItemEquipmentTagBinding((ShapeTextView) rootView, btnTag);
  }
}

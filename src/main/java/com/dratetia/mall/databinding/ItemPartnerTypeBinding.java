/*
 * Binds item_partner_type, a layout made of a single ShapeTextView that is also its root. No child
 * lookup takes place, and btnName and getRoot return the same view object. inflate builds the view
 * and bind only checks it for null and casts it.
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

public final class ItemPartnerTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView btnName;

  private ItemPartnerTypeBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView btnName) {
    this.rootView = rootView;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached. attachToParent true then adds it
    // to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_partner_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerTypeBinding bind(@NonNull View rootView) {
    // There is no id search here, so this null test is the only check. It throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly to ShapeTextView; a root of another class throws
    // ClassCastException.
    ShapeTextView btnName = (ShapeTextView) rootView;

    return new ItemPartnerTypeBinding((ShapeTextView) rootView, btnName);
  }
}

/*
 * Wraps R.layout.public_pickerview_options in a holder with a ShapeLinearLayout root, a
 * ShapeTextView, three WheelViews and a LinearLayout. inflate creates the tree and calls bind.
 * bind looks up btnSubmit, options1, options2, options3 and optionspicker in that order. It builds
 * the holder only when all five are found, so no field of a built instance is null.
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

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class PublicPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Looked up by its own id, unlike the root, so it is a separate view from getRoot.
   */
  @NonNull
  public final LinearLayout optionspicker;

  private PublicPickerviewOptionsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. If attachToParent is true, addView is called on
    // parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.public_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored right before its lookup, so a break leaves id naming the first missing
    // view. For example, a layout with options1 and options2 but no options3 reports options3,
    // even if optionspicker is also absent.
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The three WheelView lookups are independent. Each one must succeed on its own before the
      // next one is tried.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout throws ClassCastException if the root has another type,
      // after all five children were found.
      return new PublicPickerviewOptionsBinding((ShapeLinearLayout) rootView, btnSubmit, options1,
          options2, options3, optionspicker);
    }
    // Only reached through a break. getResourceName turns the numeric id into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

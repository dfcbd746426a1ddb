/*
 * Wraps the time-picker layout so callers reach its submit button, six wheel views and inner
 * container through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, and a caller may also pass an already inflated root to bind directly. bind looks up each
 * required child in turn and either returns a fully populated instance or throws, so every field
 * of a constructed instance is non-null.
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

public final class PublicPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private so that instances only come from bind, which has already found every view.
   */
  private PublicPickerviewTimeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false in this call, so the inflater returns the layout's own root
    // rather than the parent; the optional add to parent follows by hand.
    View root = inflater.inflate(R.layout.public_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPickerviewTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view; for
    // example, a layout without the day wheel breaks after btnSubmit is found, with id equal to
    // R.id.day.
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ShapeLinearLayout fails here with ClassCastException rather than the missing-view
      // exception.
      return new PublicPickerviewTimeBinding((ShapeLinearLayout) rootView, btnSubmit, day, hour,
          min, month, second, timepicker, year);
    }
    // Reached only by a break; getResourceName turns the id into its full name, such as
    // com.dratetia.mall:id/day, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

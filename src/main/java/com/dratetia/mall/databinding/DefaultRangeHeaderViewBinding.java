/*
 * Binds a range-selection header that adds a date range label to the same title and month
 * navigation labels used by the single header. Callers get a binding either by inflating the
 * layout, which always ends in bind, or by calling bind on an existing view tree whose root is a
 * LinearLayout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

/**
 * Every public field is final and set once in the private constructor, so a binding's references
 * never change after bind succeeds.
 */
public final class DefaultRangeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final TextView prevMonth;

  @NonNull
  public final TextView titleLabel;

  private DefaultRangeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateRangeLabel, @NonNull TextView nextMonth, @NonNull TextView prevMonth,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.dateRangeLabel = dateRangeLabel;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRangeHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in sequence. If prev_month is missing, for example, the block breaks with
    // id equal to prev_month's ID, and title_label is never searched.
    missingId: {
      id = R.id.date_range_label;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.next_month;
      TextView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prev_month;
      TextView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root view.
      return new DefaultRangeHeaderViewBinding((LinearLayout) rootView, dateRangeLabel, nextMonth,
          prevMonth, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DefaultRangeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRangeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_range_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

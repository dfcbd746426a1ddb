/*
 * Binds a month-navigation header and exposes the title and the previous and next month labels as
 * typed fields. inflate builds the layout detached, optionally adds it to a parent, and passes it
 * to bind. bind resolves each child and fails with the first missing ID.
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

public final class DefaultHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final TextView prevMonth;

  @NonNull
  public final TextView titleLabel;

  private DefaultHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nextMonth,
      @NonNull TextView prevMonth, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * next_month, prev_month and title_label are checked in that order; reaching the end of the
   * labeled block means all three were found.
   */
  @NonNull
  public static DefaultHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new DefaultHeaderViewBinding((LinearLayout) rootView, nextMonth, prevMonth,
          titleLabel);
    }
    // This line is reached only through a break, with id set to the lookup that returned null;
    // getResourceName turns that ID into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DefaultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater builds layout params from parent without adding the
    // view. Adding happens only below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.default_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

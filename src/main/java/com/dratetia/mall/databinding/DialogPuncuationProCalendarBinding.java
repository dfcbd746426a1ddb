/*
 * Binds the dialog_puncuation_pro_calendar layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds the SingleCalendarView, a selection layout and two
 * RecyclerViews for months and years by id, then stores them with the root. The root is a
 * ShapeRelativeLayout, and getRoot() returns it as that type. A tree handed to bind directly must
 * have that root type and all four ids.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.calendar.view.SingleCalendarView;

public final class DialogPuncuationProCalendarBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final SingleCalendarView calendarView;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  private DialogPuncuationProCalendarBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull SingleCalendarView calendarView, @NonNull RelativeLayout llSelect,
      @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.llSelect = llSelect;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPuncuationProCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPuncuationProCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView below decides. parent still supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_puncuation_pro_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPuncuationProCalendarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups go calendar_view, ll_select, rv_month, rv_year. The first one not found leaves its
    // id in id and skips the rest, so a missing rv_month is reported even if rv_year is missing
    // too.
    missingId: {
      id = R.id.calendar_view;
      SingleCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout unchecked, so any other root type throws
      // ClassCastException here.
      return new DialogPuncuationProCalendarBinding((ShapeRelativeLayout) rootView, calendarView,
          llSelect, rvMonth, rvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

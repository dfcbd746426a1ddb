/*
 * Holds references to the eight required child views of one item_weather_day tree inside a
 * ShapeLinearLayout root: an image, five text views and two plain views, viewLeft and viewRight.
 * Both inflate overloads end in bind, which resolves all eight by id before building the holder,
 * so any instance has every field set. The holder stores nothing beyond these references.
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

public final class ItemWeatherDayBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvHpa;

  @NonNull
  public final TextView tvTempEnd;

  @NonNull
  public final TextView tvTempStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private constructor; bind is its only caller and passes views it has already found.
   */
  private ItemWeatherDayBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDateWeek, @NonNull TextView tvHpa, @NonNull TextView tvTempEnd,
      @NonNull TextView tvTempStart, @NonNull TextView tvTime, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDateWeek = tvDateWeek;
    this.tvHpa = tvHpa;
    this.tvTempEnd = tvTempEnd;
    this.tvTempStart = tvTempStart;
    this.tvTime = tvTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind; attaching, if asked, is a later
    // addView that fails on a null parent.
    View root = inflater.inflate(R.layout.item_weather_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    // Eight lookups run in the order written, and the first one to return null stops the rest, so
    // a tree lacking both tv_hpa and view_right reports only tv_hpa.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date_week;
      TextView tvDateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWeek == null) {
        break missingId;
      }

      id = R.id.tv_hpa;
      TextView tvHpa = ViewBindings.findChildViewById(rootView, id);
      if (tvHpa == null) {
        break missingId;
      }

      id = R.id.tv_temp_end;
      TextView tvTempEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTempEnd == null) {
        break missingId;
      }

      id = R.id.tv_temp_start;
      TextView tvTempStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTempStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_left;
      // viewLeft and viewRight are bound as plain View, so a view of any type with those ids
      // passes.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new ItemWeatherDayBinding((ShapeLinearLayout) rootView, ivImg, tvDateWeek, tvHpa,
          tvTempEnd, tvTempStart, tvTime, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_weather_day layout to typed fields: a ShapeRelativeLayout root and twelve text
 * views such as tv_date, tv_temp, tv_sunrise and tv_moon_set. inflate inflates the layout and
 * passes the root to bind. Unlike the other text fields, rlContent is not looked up: bind takes
 * the root itself, so rootView and rlContent are the same object. bind then resolves the twelve
 * text ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * If all are found, it builds the binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogWeatherDayBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMoonRise;

  @NonNull
  public final TextView tvMoonSet;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeed360Day;

  @NonNull
  public final TextView tvWeedSpeedDay;

  /**
   * Private; bind passes the root twice, as rootView and as rlContent.
   */
  private DialogWeatherDayBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlContent, @NonNull TextView tvDate,
      @NonNull TextView tvHumidity, @NonNull TextView tvMoonRise, @NonNull TextView tvMoonSet,
      @NonNull TextView tvPrecip, @NonNull TextView tvPressure, @NonNull TextView tvSunrise,
      @NonNull TextView tvSunset, @NonNull TextView tvTemp, @NonNull TextView tvText,
      @NonNull TextView tvWeed360Day, @NonNull TextView tvWeedSpeedDay) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDate = tvDate;
    this.tvHumidity = tvHumidity;
    this.tvMoonRise = tvMoonRise;
    this.tvMoonSet = tvMoonSet;
    this.tvPrecip = tvPrecip;
    this.tvPressure = tvPressure;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemp = tvTemp;
    this.tvText = tvText;
    this.tvWeed360Day = tvWeed360Day;
    this.tvWeedSpeedDay = tvWeedSpeedDay;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below at most once.
    View root = inflater.inflate(R.layout.dialog_weather_day, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherDayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ShapeRelativeLayout throws
      // ClassCastException before any missing-id check can happen.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      // Each of the twelve lookups sets id first, so a failed lookup leaves id naming the view
      // that was missing.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_moon_rise;
      TextView tvMoonRise = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonRise == null) {
        break missingId;
      }

      id = R.id.tv_moon_set;
      TextView tvMoonSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonSet == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Example: if a layout lacks both tv_weed_360_day and tv_weed_speed_day, bind stops here and
      // reports tv_weed_360_day, and the last lookup never runs.
      id = R.id.tv_weed_360_day;
      TextView tvWeed360Day = ViewBindings.findChildViewById(rootView, id);
      if (tvWeed360Day == null) {
        break missingId;
      }

      id = R.id.tv_weed_speed_day;
      TextView tvWeedSpeedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeedSpeedDay == null) {
        break missingId;
      }

      // The root is cast once more and passed again in the rlContent slot, so both fields point at
      // one view.
      return new DialogWeatherDayBinding((ShapeRelativeLayout) rootView, rlContent, tvDate,
          tvHumidity, tvMoonRise, tvMoonSet, tvPrecip, tvPressure, tvSunrise, tvSunset, tvTemp,
          tvText, tvWeed360Day, tvWeedSpeedDay);
    }
    // This is reached only through a break, because every successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the dialog_weather_hours layout so callers can fill them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind,
 * which finds each required child by id and then creates the instance; bind can also take a view
 * inflated elsewhere. The twelve TextViews are found under the root, while rlContent is the root
 * itself. A missing child makes bind throw, so a returned binding always has every field set.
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

/**
 * Instances come only from bind, because the constructor is private, and no field is reassigned
 * after construction.
 */
public final class DialogWeatherHoursBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so a change made
   * through one shows through the other.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDew;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeed360Day;

  @NonNull
  public final TextView tvWeedSpeedDay;

  @NonNull
  public final TextView tvWindScale;

  /**
   * Receives views that bind has already checked for null; it does no lookups of its own.
   */
  private DialogWeatherHoursBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlContent, @NonNull TextView tvCloud, @NonNull TextView tvDate,
      @NonNull TextView tvDew, @NonNull TextView tvHumidity, @NonNull TextView tvPop,
      @NonNull TextView tvPrecip, @NonNull TextView tvPressure, @NonNull TextView tvTemp,
      @NonNull TextView tvText, @NonNull TextView tvWeed360Day, @NonNull TextView tvWeedSpeedDay,
      @NonNull TextView tvWindScale) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvCloud = tvCloud;
    this.tvDate = tvDate;
    this.tvDew = tvDew;
    this.tvHumidity = tvHumidity;
    this.tvPop = tvPop;
    this.tvPrecip = tvPrecip;
    this.tvPressure = tvPressure;
    this.tvTemp = tvTemp;
    this.tvText = tvText;
    this.tvWeed360Day = tvWeed360Day;
    this.tvWeedSpeedDay = tvWeedSpeedDay;
    this.tvWindScale = tvWindScale;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the next lines do the adding; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_weather_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherHoursBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that was not found.
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the root is not a
      // ShapeRelativeLayout.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first null; if tv_date and tv_dew are both
      // absent, only tv_date is reported.
      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dew;
      TextView tvDew = ViewBindings.findChildViewById(rootView, id);
      if (tvDew == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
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

      id = R.id.tv_wind_scale;
      TextView tvWindScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindScale == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DialogWeatherHoursBinding((ShapeRelativeLayout) rootView, rlContent, tvCloud,
          tvDate, tvDew, tvHumidity, tvPop, tvPrecip, tvPressure, tvTemp, tvText, tvWeed360Day,
          tvWeedSpeedDay, tvWindScale);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

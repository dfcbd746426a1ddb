/*
 * Wraps the dialog_fish_detail_weather layout in an object holding typed references to its root
 * RelativeLayout and ten child views, so callers read fields instead of searching the tree.
 * Callers usually start with inflate, which builds the view tree and hands its root to bind. bind
 * can also be called on a tree that already exists. It looks up each required child in a fixed
 * order and builds the instance through the private constructor. A missing child ends bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogFishDetailWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in llParentCon, because bind casts the root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout llCon;

  /**
   * Not found by id: bind assigns the root view itself here, so llParentCon == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout llParentCon;

  @NonNull
  public final TextView tvFishState;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeed360Day;

  @NonNull
  public final TextView tvWeedSpeedDay;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate; each
   * argument is stored without checks, because bind has already rejected nulls.
   */
  private DialogFishDetailWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout llCon, @NonNull RelativeLayout llParentCon,
      @NonNull TextView tvFishState, @NonNull TextView tvHumidity, @NonNull TextView tvPrecip,
      @NonNull TextView tvPressure, @NonNull TextView tvTemp, @NonNull TextView tvText,
      @NonNull TextView tvWeather, @NonNull TextView tvWeed360Day,
      @NonNull TextView tvWeedSpeedDay) {
    this.rootView = rootView;
    this.llCon = llCon;
    this.llParentCon = llParentCon;
    this.tvFishState = tvFishState;
    this.tvHumidity = tvHumidity;
    this.tvPrecip = tvPrecip;
    this.tvPressure = tvPressure;
    this.tvTemp = tvTemp;
    this.tvText = tvText;
    this.tvWeather = tvWeather;
    this.tvWeed360Day = tvWeed360Day;
    this.tvWeedSpeedDay = tvWeedSpeedDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogFishDetailWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFishDetailWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // passing true would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_fish_detail_weather, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; a root of another type fails the RelativeLayout cast
   * with ClassCastException.
   */
  @NonNull
  public static DialogFishDetailWeatherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view; e.g. if tv_humidity and tv_precip are both absent, the search stops at tv_humidity and
    // only that name is reported.
    missingId: {
      id = R.id.ll_con;
      ShapeRelativeLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      // The cast runs after ll_con is found but before the other lookups, so a wrong root type
      // throws ClassCastException even if later children are missing.
      RelativeLayout llParentCon = (RelativeLayout) rootView;

      id = R.id.tv_fish_state;
      TextView tvFishState = ViewBindings.findChildViewById(rootView, id);
      if (tvFishState == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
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

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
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

      return new DialogFishDetailWeatherBinding((RelativeLayout) rootView, llCon, llParentCon,
          tvFishState, tvHumidity, tvPrecip, tvPressure, tvTemp, tvText, tvWeather, tvWeed360Day,
          tvWeedSpeedDay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

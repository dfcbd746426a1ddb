/*
 * Turns the widget_go_top layout into typed references under a LinearLayout root. inflate builds
 * the tree from R.layout.widget_go_top, and bind resolves ten child views by id before calling the
 * private constructor. Lookups run in a fixed order and stop at the first missing view, whose
 * resource name goes into a NullPointerException. A found view of the wrong class, or a root that
 * is not a LinearLayout, ends in ClassCastException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

/**
 * Exposes each looked-up child as a public final field. The root stays private behind getRoot.
 */
public final class WidgetGoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwith;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llFish;

  @NonNull
  public final LinearLayout llSwith;

  /**
   * Typed as FrameLayout, so bind requires the view with id ll_weather to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llWeather;

  /**
   * Typed as ShapeLinearLayout, so bind requires the rl_raking view to be that class.
   */
  @NonNull
  public final ShapeLinearLayout rlRaking;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityNumber;

  @NonNull
  public final TextView tvFish;

  /**
   * Reached only from bind, once all ten lookups have returned non-null views.
   */
  private WidgetGoTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSwith, @NonNull ImageView ivWeather, @NonNull LinearLayout llFish,
      @NonNull LinearLayout llSwith, @NonNull FrameLayout llWeather,
      @NonNull ShapeLinearLayout rlRaking, @NonNull TextView tvCity, @NonNull TextView tvCityNumber,
      @NonNull TextView tvFish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSwith = ivSwith;
    this.ivWeather = ivWeather;
    this.llFish = llFish;
    this.llSwith = llSwith;
    this.llWeather = llWeather;
    this.rlRaking = rlRaking;
    this.tvCity = tvCity;
    this.tvCityNumber = tvCityNumber;
    this.tvFish = tvFish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static WidgetGoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.widget_go_top, parent, false);
    // A true flag with a null parent throws at addView, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoTopBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup. For example, if iv_weather is absent, id still
    // equals R.id.iv_weather at the break, and ll_fish onward are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_swith;
      ImageView ivSwith = ViewBindings.findChildViewById(rootView, id);
      if (ivSwith == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_fish;
      LinearLayout llFish = ViewBindings.findChildViewById(rootView, id);
      if (llFish == null) {
        break missingId;
      }

      id = R.id.ll_swith;
      LinearLayout llSwith = ViewBindings.findChildViewById(rootView, id);
      if (llSwith == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      FrameLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.rl_raking;
      ShapeLinearLayout rlRaking = ViewBindings.findChildViewById(rootView, id);
      if (rlRaking == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_number;
      TextView tvCityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNumber == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      // Casting here means a root of the wrong type fails only after all ten children were found.
      return new WidgetGoTopBinding((LinearLayout) rootView, ivBack, ivSwith, ivWeather, llFish,
          llSwith, llWeather, rlRaking, tvCity, tvCityNumber, tvFish);
    }
    // For example, "com.dratetia.mall:id/tv_city" is reported if tv_city is the first child not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

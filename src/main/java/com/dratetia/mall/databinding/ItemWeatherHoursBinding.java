/*
 * Holds references to the seven required child views of one item_weather_hours tree inside a
 * LinearLayout root: an image, four text views and two plain views named viewLineOne and
 * viewLineTow. Inflation always funnels into bind, which resolves every child by id and only then
 * constructs the holder, so no field is null after a successful bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemWeatherHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvHpa;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTow;

  private ItemWeatherHoursBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvHpa, @NonNull TextView tvPop, @NonNull TextView tvTemp,
      @NonNull TextView tvTime, @NonNull View viewLineOne, @NonNull View viewLineTow) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvHpa = tvHpa;
    this.tvPop = tvPop;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.viewLineOne = viewLineOne;
    this.viewLineTow = viewLineTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the new root plus layout params for that parent; a
    // later addView attaches it when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_weather_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHoursBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    // Seven lookups run in fixed order; if tv_pop is missing after iv_img and tv_hpa are found, id
    // holds R.id.tv_pop when the block is left and the exception names it.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_hpa;
      TextView tvHpa = ViewBindings.findChildViewById(rootView, id);
      if (tvHpa == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      // Both line views are typed as plain View, so these lookups fail only on an absent id, never
      // on the view's class.
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_tow;
      View viewLineTow = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTow == null) {
        break missingId;
      }

      return new ItemWeatherHoursBinding((LinearLayout) rootView, ivImg, tvHpa, tvPop, tvTemp,
          tvTime, viewLineOne, viewLineTow);
    }
    // Reached only through a break; the readable resource name makes the failure message point at
    // the absent child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

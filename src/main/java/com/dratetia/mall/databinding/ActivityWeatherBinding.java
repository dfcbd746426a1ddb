/*
 * Binds the views of the activity_weather layout into one object, so an activity can reach them
 * through typed fields instead of repeated lookups. Callers either use an inflate method, which
 * builds the tree from R.layout.activity_weather and passes its root to bind, or call bind on a
 * root that is already inflated. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find, reporting that id. Otherwise it passes every view to the
 * private constructor. All fields are final, so the object keeps the views that were found at bind
 * time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

/**
 * Each public field is a child of the root, found by its id in bind; the constructor is private,
 * so instances come only from bind, and every field is non-null once bind returns.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; bind casts the
   * passed view to ShapeLinearLayout, so a root of another class fails with ClassCastException
   * before this field is set.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivFishImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivTempIcon;

  @NonNull
  public final LinearLayout llFishTitle;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ShapeRelativeLayout rlFish;

  /**
   * rvDay and rvHours are only exposed here; the binding sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final ScoreView scoreView;

  /**
   * Held as a plain View rather than as a nested binding, so this object gives no typed access to
   * anything inside the title bar.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvDetailFeels;

  @NonNull
  public final TextView tvDetailHumidity;

  @NonNull
  public final TextView tvDetailPressure;

  @NonNull
  public final TextView tvDetailVis;

  @NonNull
  public final ShapeTextView tvFishScore;

  @NonNull
  public final TextView tvFishTitle;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvHoursTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvTyj;

  @NonNull
  public final TextView tvWeatherText;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvXc;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextView tvZwx;

  private ActivityWeatherBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivFishImg,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivTempIcon,
      @NonNull LinearLayout llFishTitle, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llScore, @NonNull ShapeRelativeLayout rlFish,
      @NonNull RecyclerView rvDay, @NonNull RecyclerView rvHours, @NonNull ScoreView scoreView,
      @NonNull View titleBar, @NonNull TextView tvCy, @NonNull TextView tvDetailFeels,
      @NonNull TextView tvDetailHumidity, @NonNull TextView tvDetailPressure,
      @NonNull TextView tvDetailVis, @NonNull ShapeTextView tvFishScore,
      @NonNull TextView tvFishTitle, @NonNull TextView tvFs, @NonNull TextView tvHoursTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvPrecip, @NonNull TextView tvScoreContent,
      @NonNull TextView tvTemp, @NonNull TextView tvTempText, @NonNull TextView tvTyj,
      @NonNull TextView tvWeatherText, @NonNull TextView tvWind, @NonNull TextView tvWindSpeed,
      @NonNull TextView tvXc, @NonNull TextView tvYd, @NonNull TextView tvZwx) {
    this.rootView = rootView;
    this.ivFishImg = ivFishImg;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivTempIcon = ivTempIcon;
    this.llFishTitle = llFishTitle;
    this.llLocation = llLocation;
    this.llScore = llScore;
    this.rlFish = rlFish;
    this.rvDay = rvDay;
    this.rvHours = rvHours;
    this.scoreView = scoreView;
    this.titleBar = titleBar;
    this.tvCy = tvCy;
    this.tvDetailFeels = tvDetailFeels;
    this.tvDetailHumidity = tvDetailHumidity;
    this.tvDetailPressure = tvDetailPressure;
    this.tvDetailVis = tvDetailVis;
    this.tvFishScore = tvFishScore;
    this.tvFishTitle = tvFishTitle;
    this.tvFs = tvFs;
    this.tvHoursTitle = tvHoursTitle;
    this.tvLocation = tvLocation;
    this.tvPrecip = tvPrecip;
    this.tvScoreContent = tvScoreContent;
    this.tvTemp = tvTemp;
    this.tvTempText = tvTempText;
    this.tvTyj = tvTyj;
    this.tvWeatherText = tvWeatherText;
    this.tvWind = tvWind;
    this.tvWindSpeed = tvWindSpeed;
    this.tvXc = tvXc;
    this.tvYd = tvYd;
    this.tvZwx = tvZwx;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root stored by bind, which is the view passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done below so that bind receives the layout's own root; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to the error with that view's id.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    // The checks run top to bottom, so if several views are missing only the first in this order
    // is reported; for example, with tv_cy and tv_zwx both absent, the message names tv_cy.
    missingId: {
      id = R.id.iv_fish_img;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // target type comes from the declared variable. A view that has this id but a different
      // class fails with ClassCastException rather than returning null.
      ImageView ivFishImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFishImg == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_temp_icon;
      ImageView ivTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTempIcon == null) {
        break missingId;
      }

      id = R.id.ll_fish_title;
      LinearLayout llFishTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFishTitle == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rl_fish;
      ShapeRelativeLayout rlFish = ViewBindings.findChildViewById(rootView, id);
      if (rlFish == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_hours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Declared as View, so a view of any class carrying the titleBar id satisfies this lookup.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cy;
      TextView tvCy = ViewBindings.findChildViewById(rootView, id);
      if (tvCy == null) {
        break missingId;
      }

      id = R.id.tv_detail_feels;
      TextView tvDetailFeels = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFeels == null) {
        break missingId;
      }

      id = R.id.tv_detail_humidity;
      TextView tvDetailHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHumidity == null) {
        break missingId;
      }

      id = R.id.tv_detail_pressure;
      TextView tvDetailPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPressure == null) {
        break missingId;
      }

      id = R.id.tv_detail_vis;
      TextView tvDetailVis = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVis == null) {
        break missingId;
      }

      id = R.id.tv_fish_score;
      ShapeTextView tvFishScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFishScore == null) {
        break missingId;
      }

      id = R.id.tv_fish_title;
      TextView tvFishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTitle == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_hours_title;
      TextView tvHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      id = R.id.tv_score_content;
      TextView tvScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreContent == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_text;
      TextView tvTempText = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText == null) {
        break missingId;
      }

      id = R.id.tv_tyj;
      TextView tvTyj = ViewBindings.findChildViewById(rootView, id);
      if (tvTyj == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_xc;
      TextView tvXc = ViewBindings.findChildViewById(rootView, id);
      if (tvXc == null) {
        break missingId;
      }

      id = R.id.tv_yd;
      TextView tvYd = ViewBindings.findChildViewById(rootView, id);
      if (tvYd == null) {
        break missingId;
      }

      id = R.id.tv_zwx;
      TextView tvZwx = ViewBindings.findChildViewById(rootView, id);
      if (tvZwx == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast requires the root to be a
      // ShapeLinearLayout, which matches the type of the rootView field.
      return new ActivityWeatherBinding((ShapeLinearLayout) rootView, ivFishImg, ivImg2, ivImg3,
          ivTempIcon, llFishTitle, llLocation, llScore, rlFish, rvDay, rvHours, scoreView, titleBar,
          tvCy, tvDetailFeels, tvDetailHumidity, tvDetailPressure, tvDetailVis, tvFishScore,
          tvFishTitle, tvFs, tvHoursTitle, tvLocation, tvPrecip, tvScoreContent, tvTemp,
          tvTempText, tvTyj, tvWeatherText, tvWind, tvWindSpeed, tvXc, tvYd, tvZwx);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this binding disagree, so no partial binding is returned
    // and the @NonNull fields are never left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

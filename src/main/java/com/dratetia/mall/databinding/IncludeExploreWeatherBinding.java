/*
 * Binds the include_explore_weather layout: a ShapeLinearLayout root containing a LinearLayout, a
 * ProgressBar, six TextViews and one ShapeTextView. Both inflate overloads hand the new tree to
 * bind. bind resolves all nine children by id and stores them in final public fields. Every one of
 * the nine is required, so the whole bind fails as soon as any lookup returns null. The exception
 * message carries the resource name of the id that failed.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class IncludeExploreWeatherBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * A container looked up as LinearLayout. Any views it holds beyond those listed here are not
   * reachable through this holder.
   */
  @NonNull
  public final LinearLayout llWeatherContent;

  /**
   * Bound as a ProgressBar, separately from the content container above. This holder never changes
   * the visibility of either one.
   */
  @NonNull
  public final ProgressBar pbWeatherLoading;

  @NonNull
  public final TextView tvWeatherCity;

  @NonNull
  public final TextView tvWeatherMore;

  /**
   * The only ShapeTextView among the text children. A plain TextView with the tv_weather_score id
   * would cause ClassCastException in bind.
   */
  @NonNull
  public final ShapeTextView tvWeatherScore;

  @NonNull
  public final TextView tvWeatherScoreDesc;

  @NonNull
  public final TextView tvWeatherTemp;

  @NonNull
  public final TextView tvWeatherText;

  @NonNull
  public final TextView tvWeatherTitle;

  /**
   * Stores references only; no view is read or changed here. The constructor is private, so
   * instances come only from bind.
   */
  private IncludeExploreWeatherBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llWeatherContent, @NonNull ProgressBar pbWeatherLoading,
      @NonNull TextView tvWeatherCity, @NonNull TextView tvWeatherMore,
      @NonNull ShapeTextView tvWeatherScore, @NonNull TextView tvWeatherScoreDesc,
      @NonNull TextView tvWeatherTemp, @NonNull TextView tvWeatherText,
      @NonNull TextView tvWeatherTitle) {
    this.rootView = rootView;
    this.llWeatherContent = llWeatherContent;
    this.pbWeatherLoading = pbWeatherLoading;
    this.tvWeatherCity = tvWeatherCity;
    this.tvWeatherMore = tvWeatherMore;
    this.tvWeatherScore = tvWeatherScore;
    this.tvWeatherScoreDesc = tvWeatherScoreDesc;
    this.tvWeatherTemp = tvWeatherTemp;
    this.tvWeatherText = tvWeatherText;
    this.tvWeatherTitle = tvWeatherTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.include_explore_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreWeatherBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, from ll_weather_content to tv_weather_title.
      // When several ids are missing, the error names the alphabetically first one.
      id = R.id.ll_weather_content;
      LinearLayout llWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherContent == null) {
        break missingId;
      }

      id = R.id.pb_weather_loading;
      ProgressBar pbWeatherLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbWeatherLoading == null) {
        break missingId;
      }

      id = R.id.tv_weather_city;
      TextView tvWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCity == null) {
        break missingId;
      }

      id = R.id.tv_weather_more;
      TextView tvWeatherMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherMore == null) {
        break missingId;
      }

      id = R.id.tv_weather_score;
      ShapeTextView tvWeatherScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherScore == null) {
        break missingId;
      }

      id = R.id.tv_weather_score_desc;
      TextView tvWeatherScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      TextView tvWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.tv_weather_title;
      TextView tvWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // ShapeLinearLayout.
      return new IncludeExploreWeatherBinding((ShapeLinearLayout) rootView, llWeatherContent,
          pbWeatherLoading, tvWeatherCity, tvWeatherMore, tvWeatherScore, tvWeatherScoreDesc,
          tvWeatherTemp, tvWeatherText, tvWeatherTitle);
    }
    // For example, if tv_weather_score is missing, the four earlier lookups succeed and id stays
    // at R.id.tv_weather_score. The last four children are never looked up, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

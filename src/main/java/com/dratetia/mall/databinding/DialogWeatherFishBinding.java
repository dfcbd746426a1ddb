/*
 * Binds the dialog_weather_fish layout to typed fields: a ShapeLinearLayout root, a close image
 * and ten text views, several of which come in name pairs such as tv_temp and tv_temp_num. inflate
 * inflates the layout and passes the root to bind. bind resolves eleven ids in a fixed order,
 * starting with iv_close, and builds the binding once all are found. The first id it cannot find
 * becomes a NullPointerException naming that resource, and a root of another type becomes a
 * ClassCastException.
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

public final class DialogWeatherFishBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHap;

  @NonNull
  public final TextView tvHapNum;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempNum;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvTempTextNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindNum;

  /**
   * Private; only bind constructs instances, after all eleven lookups have succeeded.
   */
  private DialogWeatherFishBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvHap, @NonNull TextView tvHapNum, @NonNull TextView tvTemp,
      @NonNull TextView tvTempNum, @NonNull TextView tvTempText, @NonNull TextView tvTempTextNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNum, @NonNull TextView tvWind,
      @NonNull TextView tvWindNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHap = tvHap;
    this.tvHapNum = tvHapNum;
    this.tvTemp = tvTemp;
    this.tvTempNum = tvTempNum;
    this.tvTempText = tvTempText;
    this.tvTempTextNum = tvTempTextNum;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvWind = tvWind;
    this.tvWindNum = tvWindNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherFishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below at most once.
    View root = inflater.inflate(R.layout.dialog_weather_fish, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherFishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if tv_hap_num is missing, ivClose and tvHap have already been found, id is
    // R.id.tv_hap_num at the break, the message ends in id/tv_hap_num, and the eight later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hap;
      TextView tvHap = ViewBindings.findChildViewById(rootView, id);
      if (tvHap == null) {
        break missingId;
      }

      id = R.id.tv_hap_num;
      TextView tvHapNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHapNum == null) {
        break missingId;
      }

      // tv_temp, tv_temp_num, tv_temp_text and tv_temp_text_num are four separate ids, and each
      // must match its own view in the layout.
      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_num;
      TextView tvTempNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTempNum == null) {
        break missingId;
      }

      id = R.id.tv_temp_text;
      TextView tvTempText = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText == null) {
        break missingId;
      }

      id = R.id.tv_temp_text_num;
      TextView tvTempTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTextNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_num;
      TextView tvWindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNum == null) {
        break missingId;
      }

      // This cast runs only after all eleven children are found, and it throws ClassCastException
      // if the root is not a ShapeLinearLayout.
      return new DialogWeatherFishBinding((ShapeLinearLayout) rootView, ivClose, tvHap, tvHapNum,
          tvTemp, tvTempNum, tvTempText, tvTempTextNum, tvTitle, tvTotalNum, tvWind, tvWindNum);
    }
    // id still holds the id whose lookup failed, because each step assigns it before looking the
    // view up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

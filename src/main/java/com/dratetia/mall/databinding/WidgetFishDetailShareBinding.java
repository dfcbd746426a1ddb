/*
 * Binds a layout whose root is a ShapeLinearLayout to seventeen typed fields: four image views
 * (one of them a RoundedImageView), six layout containers counting the root and seven TextViews.
 * Both inflate overloads create the tree and pass its root to bind. bind looks up sixteen children
 * by id in a fixed order and takes llShareContent from the root itself, so the private constructor
 * only ever receives non-null views. At the first child it cannot find, bind stops and throws a
 * NullPointerException naming that id, and the later lookups are skipped.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class WidgetFishDetailShareBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as RoundedImageView, so the layout must use that class or a subclass for
   * iv_share_img. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivShareImg;

  @NonNull
  public final ImageView ivShareText;

  @NonNull
  public final ImageView ivShareZxing;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A RelativeLayout, not a LinearLayout. Changing the view class for ll_img_con in the layout
   * means changing this field and its lookup in bind together.
   */
  @NonNull
  public final RelativeLayout llImgCon;

  @NonNull
  public final LinearLayout llShareAddress;

  /**
   * Refers to the same object as rootView, because bind passes the root cast to ShapeLinearLayout
   * for both.
   */
  @NonNull
  public final ShapeLinearLayout llShareContent;

  @NonNull
  public final LinearLayout llShareWeight;

  /**
   * A LinearLayout. bind assigns the rl_text lookup with this type, and the two must stay in step
   * with the layout.
   */
  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final TextView tvIconText;

  @NonNull
  public final TextView tvShareAddress;

  @NonNull
  public final TextView tvShareLength;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvShareType;

  @NonNull
  public final TextView tvShareWeight;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private WidgetFishDetailShareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RoundedImageView ivShareImg,
      @NonNull ImageView ivShareText, @NonNull ImageView ivShareZxing,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llImgCon,
      @NonNull LinearLayout llShareAddress, @NonNull ShapeLinearLayout llShareContent,
      @NonNull LinearLayout llShareWeight, @NonNull LinearLayout rlText,
      @NonNull TextView tvIconText, @NonNull TextView tvShareAddress,
      @NonNull TextView tvShareLength, @NonNull TextView tvShareName, @NonNull TextView tvShareTime,
      @NonNull TextView tvShareType, @NonNull TextView tvShareWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShareImg = ivShareImg;
    this.ivShareText = ivShareText;
    this.ivShareZxing = ivShareZxing;
    this.llBottom = llBottom;
    this.llImgCon = llImgCon;
    this.llShareAddress = llShareAddress;
    this.llShareContent = llShareContent;
    this.llShareWeight = llShareWeight;
    this.rlText = rlText;
    this.tvIconText = tvIconText;
    this.tvShareAddress = tvShareAddress;
    this.tvShareLength = tvShareLength;
    this.tvShareName = tvShareName;
    this.tvShareTime = tvShareTime;
    this.tvShareType = tvShareType;
    this.tvShareWeight = tvShareWeight;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFishDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFishDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // and not the parent. bind then searches beneath that root.
    View root = inflater.inflate(R.layout.widget_fish_detail_share, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFishDetailShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, with id
    // still set. Reaching the return inside means all sixteen lookups succeeded. The label and the
    // later local variable share a name without clashing, because Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      RoundedImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_text;
      ImageView ivShareText = ViewBindings.findChildViewById(rootView, id);
      if (ivShareText == null) {
        break missingId;
      }

      id = R.id.iv_share_zxing;
      ImageView ivShareZxing = ViewBindings.findChildViewById(rootView, id);
      if (ivShareZxing == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_img_con;
      RelativeLayout llImgCon = ViewBindings.findChildViewById(rootView, id);
      if (llImgCon == null) {
        break missingId;
      }

      id = R.id.ll_share_address;
      LinearLayout llShareAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShareAddress == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot lead to the missing-id path. The cast
      // fails with ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout llShareContent = (ShapeLinearLayout) rootView;

      id = R.id.ll_share_weight;
      LinearLayout llShareWeight = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeight == null) {
        break missingId;
      }

      id = R.id.rl_text;
      LinearLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tv_icon_text;
      TextView tvIconText = ViewBindings.findChildViewById(rootView, id);
      if (tvIconText == null) {
        break missingId;
      }

      id = R.id.tv_share_address;
      TextView tvShareAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAddress == null) {
        break missingId;
      }

      id = R.id.tv_share_length;
      TextView tvShareLength = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLength == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_share_type;
      TextView tvShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvShareType == null) {
        break missingId;
      }

      id = R.id.tv_share_weight;
      TextView tvShareWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (four LinearLayouts, seven TextViews), so a swapped pair would still compile and bind
      // the wrong views.
      return new WidgetFishDetailShareBinding((ShapeLinearLayout) rootView, ivIcon, ivShareImg,
          ivShareText, ivShareZxing, llBottom, llImgCon, llShareAddress, llShareContent,
          llShareWeight, rlText, tvIconText, tvShareAddress, tvShareLength, tvShareName,
          tvShareTime, tvShareType, tvShareWeight);
    }
    // For example, if only tv_share_time is absent, the first thirteen lookups succeed and id
    // holds R.id.tv_share_time. The message then ends with a name of the form
    // package:id/tv_share_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

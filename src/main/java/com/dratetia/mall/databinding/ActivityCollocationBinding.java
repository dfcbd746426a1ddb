/*
 * Holds direct references to the views of the activity_collocation layout, so callers can reach
 * them without their own lookups. A binding comes from inflate, which always inflates detached and
 * then optionally attaches, or from bind, which takes an existing tree; both paths end in bind.
 * bind looks up fifteen required child views in a fixed order and throws on the first one that is
 * absent, so every field of a returned instance is non-null. The title bar is wrapped in its own
 * nested binding instead of being kept as a raw view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.CustomSpinnerView;

public final class ActivityCollocationBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFishWheel;

  @NonNull
  public final EditText etFishingRod;

  @NonNull
  public final ImageView ivFishWheel;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final LinearLayout llFishWheel;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final CustomSpinnerView spinnerFishWheel;

  @NonNull
  public final CustomSpinnerView spinnerOther;

  /**
   * A nested binding built from the view with id titleBar, which gives access to that included
   * layout's own children.
   */
  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFishWheel;

  @NonNull
  public final TextView tvFishWheelNum;

  /**
   * Bound to the view with id tv_fishing_rodl_num. The field name and the id are linked only
   * through bind, so renaming one does not rename the other.
   */
  @NonNull
  public final TextView tvFishingRodlNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOther;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private ActivityCollocationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFishWheel,
      @NonNull EditText etFishingRod, @NonNull ImageView ivFishWheel, @NonNull ImageView ivOther,
      @NonNull LinearLayout llFishWheel, @NonNull LinearLayout llOther,
      @NonNull CustomSpinnerView spinnerFishWheel, @NonNull CustomSpinnerView spinnerOther,
      @NonNull LayoutTitleWitheBinding titleBar, @NonNull TextView tvClear,
      @NonNull TextView tvFishWheel, @NonNull TextView tvFishWheelNum,
      @NonNull TextView tvFishingRodlNum, @NonNull TextView tvOk, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.etFishWheel = etFishWheel;
    this.etFishingRod = etFishingRod;
    this.ivFishWheel = ivFishWheel;
    this.ivOther = ivOther;
    this.llFishWheel = llFishWheel;
    this.llOther = llOther;
    this.spinnerFishWheel = spinnerFishWheel;
    this.spinnerOther = spinnerOther;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvFishWheel = tvFishWheel;
    this.tvFishWheelNum = tvFishWheelNum;
    this.tvFishingRodlNum = tvFishingRodlNum;
    this.tvOk = tvOk;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Here parent only supplies layout params. Attaching
    // through inflate would make it return the parent, whereas adding the view separately keeps
    // root as the view that gets bound.
    View root = inflater.inflate(R.layout.activity_collocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the required ids below rootView. rootView itself must be a
   * RelativeLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityCollocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, the error names
      // the earliest one. For example, if both et_fishing_rod and tv_ok are absent, the message
      // names et_fishing_rod.
      id = R.id.et_fish_wheel;
      // findChildViewById searches the views below rootView. If the view it finds is not an
      // EditText, this assignment throws ClassCastException instead of breaking out.
      EditText etFishWheel = ViewBindings.findChildViewById(rootView, id);
      if (etFishWheel == null) {
        break missingId;
      }

      id = R.id.et_fishing_rod;
      EditText etFishingRod = ViewBindings.findChildViewById(rootView, id);
      if (etFishingRod == null) {
        break missingId;
      }

      id = R.id.iv_fish_wheel;
      ImageView ivFishWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivFishWheel == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ll_fish_wheel;
      LinearLayout llFishWheel = ViewBindings.findChildViewById(rootView, id);
      if (llFishWheel == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.spinner_fish_wheel;
      CustomSpinnerView spinnerFishWheel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFishWheel == null) {
        break missingId;
      }

      id = R.id.spinner_other;
      CustomSpinnerView spinnerOther = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOther == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because it is only handed to the nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound in the middle of the sequence, so any exception from this call
      // surfaces before tv_clear and the later ids are checked.
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_fish_wheel;
      TextView tvFishWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvFishWheel == null) {
        break missingId;
      }

      id = R.id.tv_fish_wheel_num;
      TextView tvFishWheelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishWheelNum == null) {
        break missingId;
      }

      id = R.id.tv_fishing_rodl_num;
      TextView tvFishingRodlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingRodlNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several arguments share a type
      // (EditText, ImageView, TextView), so a swapped pair would still compile but bind the wrong
      // views.
      return new ActivityCollocationBinding((RelativeLayout) rootView, etFishWheel, etFishingRod,
          ivFishWheel, ivOther, llFishWheel, llOther, spinnerFishWheel, spinnerOther,
          binding_titleBar, tvClear, tvFishWheel, tvFishWheelNum, tvFishingRodlNum, tvOk, tvOther);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here although nothing was dereferenced, so callers that catch
    // errors from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

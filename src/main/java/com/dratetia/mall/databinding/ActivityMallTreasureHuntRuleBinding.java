/*
 * Connects the rule-screen layout to typed references for its views. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind looks up ten child views by id and
 * gives them, with the root, to the private constructor. A returned object therefore holds every
 * view non-null, because bind throws before construction if any view is absent. getRoot hands back
 * the LinearLayout at the top of the tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallTreasureHuntRuleBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose top view is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final ShapeTextView tvGs;

  @NonNull
  public final TextView tvInfoOne;

  @NonNull
  public final TextView tvInfoTow;

  @NonNull
  public final TextView tvOpenCode;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSample;

  /**
   * Private, so the only way in is through bind, which calls it only after every lookup has
   * succeeded.
   */
  private ActivityMallTreasureHuntRuleBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCode, @NonNull TextView tvCodeTitle, @NonNull TextView tvCon,
      @NonNull ShapeTextView tvGs, @NonNull TextView tvInfoOne, @NonNull TextView tvInfoTow,
      @NonNull TextView tvOpenCode, @NonNull TextView tvOpenTime, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCon = tvCon;
    this.tvGs = tvGs;
    this.tvInfoOne = tvInfoOne;
    this.tvInfoTow = tvInfoTow;
    this.tvOpenCode = tvOpenCode;
    this.tvOpenTime = tvOpenTime;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTreasureHuntRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from, so its layout_
    // attributes are dropped until something adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent, when given, only supplies
    // layout params. The view is added by hand below, and bind runs afterwards in both cases.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt_rule, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so a caller
      // passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasureHuntRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a check breaks out, id still holds the view
      // that was not found. Because the checks run in this fixed order, only the earliest missing
      // view is reported.
      id = R.id.titleBar;
      // findChildViewById searches the root's descendants. The result is cast to the declared type
      // on assignment, so a view of another class at this id throws ClassCastException rather than
      // breaking out.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_gs;
      ShapeTextView tvGs = ViewBindings.findChildViewById(rootView, id);
      if (tvGs == null) {
        break missingId;
      }

      id = R.id.tv_info_one;
      TextView tvInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOne == null) {
        break missingId;
      }

      id = R.id.tv_info_tow;
      TextView tvInfoTow = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTow == null) {
        break missingId;
      }

      id = R.id.tv_open_code;
      TextView tvOpenCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCode == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityMallTreasureHuntRuleBinding((LinearLayout) rootView, titleBar, tvCode,
          tvCodeTitle, tvCon, tvGs, tvInfoOne, tvInfoTow, tvOpenCode, tvOpenTime, tvSample);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_code is reported
    // with a name ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a larger message-list row with an avatar, five LinearLayout containers, an image
 * RecyclerView, a ScoreView and eight text views. As in the smaller row bindings, inflating and
 * binding an existing view both end in bind. bind looks up sixteen children one by one and builds
 * the binding only when all are found. A missing id aborts the whole lookup, so callers never
 * receive a binding with partial fields.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

public final class ItemPunctuationMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * The five LinearLayout fields are looked up separately from the text views of the same name, so
   * hiding a container and setting its text go through different fields.
   */
  @NonNull
  public final LinearLayout llFishCatch;

  @NonNull
  public final LinearLayout llRecommBait;

  @NonNull
  public final LinearLayout llRecommTime;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final LinearLayout llWaterDepth;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * A ScoreView from the app's own widget package; bind only finds it and sets no state on it.
   */
  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFishCatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommBait;

  @NonNull
  public final TextView tvRecommTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWaterDepth;

  /**
   * Only bind calls this constructor, after every one of the sixteen children has been found, so
   * no field is ever null.
   */
  private ItemPunctuationMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llFishCatch,
      @NonNull LinearLayout llRecommBait, @NonNull LinearLayout llRecommTime,
      @NonNull LinearLayout llWarning, @NonNull LinearLayout llWaterDepth,
      @NonNull RecyclerView rvImg, @NonNull ScoreView scoreView, @NonNull TextView tvContent,
      @NonNull TextView tvFishCatch, @NonNull TextView tvName, @NonNull TextView tvRecommBait,
      @NonNull TextView tvRecommTime, @NonNull TextView tvTime, @NonNull TextView tvWarning,
      @NonNull TextView tvWaterDepth) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llFishCatch = llFishCatch;
    this.llRecommBait = llRecommBait;
    this.llRecommTime = llRecommTime;
    this.llWarning = llWarning;
    this.llWaterDepth = llWaterDepth;
    this.rvImg = rvImg;
    this.scoreView = scoreView;
    this.tvContent = tvContent;
    this.tvFishCatch = tvFishCatch;
    this.tvName = tvName;
    this.tvRecommBait = tvRecommBait;
    this.tvRecommTime = tvRecommTime;
    this.tvTime = tvTime;
    this.tvWarning = tvWarning;
    this.tvWaterDepth = tvWaterDepth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters. The optional
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punctuation_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationMsgListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the sixteen lookups, so on a break it names the first
    // missing view in this order. For example, if both ll_warning and tv_time are absent, the
    // error reports ll_warning and the remaining lookups are skipped. Reordering these steps
    // changes which id a broken layout reports.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_fish_catch;
      LinearLayout llFishCatch = ViewBindings.findChildViewById(rootView, id);
      if (llFishCatch == null) {
        break missingId;
      }

      id = R.id.ll_recomm_bait;
      LinearLayout llRecommBait = ViewBindings.findChildViewById(rootView, id);
      if (llRecommBait == null) {
        break missingId;
      }

      id = R.id.ll_recomm_time;
      LinearLayout llRecommTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecommTime == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.ll_water_depth;
      LinearLayout llWaterDepth = ViewBindings.findChildViewById(rootView, id);
      if (llWaterDepth == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      // The generic findChildViewById returns the type of the variable it is assigned to. A view
      // with this id that is not a ScoreView therefore fails with ClassCastException rather than
      // with the missing-view error.
      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fish_catch;
      TextView tvFishCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFishCatch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recomm_bait;
      TextView tvRecommBait = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommBait == null) {
        break missingId;
      }

      id = R.id.tv_recomm_time;
      TextView tvRecommTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_water_depth;
      TextView tvWaterDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDepth == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here, after all sixteen lookups have already succeeded.
      return new ItemPunctuationMsgListBinding((LinearLayout) rootView, ivAvatar, llFishCatch,
          llRecommBait, llRecommTime, llWarning, llWaterDepth, rvImg, scoreView, tvContent,
          tvFishCatch, tvName, tvRecommBait, tvRecommTime, tvTime, tvWarning, tvWaterDepth);
    }
    // Converts the failed numeric id into its package:type/entry name so the error points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

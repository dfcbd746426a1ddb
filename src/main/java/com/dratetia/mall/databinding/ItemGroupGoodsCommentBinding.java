/*
 * Wraps the item_group_goods_comment layout, a LinearLayout whose children are an avatar, an image
 * list, the app's ScoreView and six text labels. inflate creates the tree and passes it to bind.
 * bind checks the nine ids in a fixed order and builds the object only when all of them exist. If
 * any child is absent, bind throws a NullPointerException that names the first absent id, so
 * removing or renaming one of these ids in the layout fails at bind time rather than later when
 * the view is used. The object holds references only; the caller fills in the views' content.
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

public final class ItemGroupGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvBusinessReplay;

  @NonNull
  public final TextView tvBusinessReplayCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind, after checking all nine children, can create an instance.
   */
  private ItemGroupGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RecyclerView rvImg,
      @NonNull ScoreView scoreView, @NonNull TextView tvBusinessReplay,
      @NonNull TextView tvBusinessReplayCon, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvReplay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvImg = rvImg;
    this.scoreView = scoreView;
    this.tvBusinessReplay = tvBusinessReplay;
    this.tvBusinessReplayCon = tvBusinessReplayCon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies only layout parameters; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodsCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Only the RecyclerView reference is captured here; no adapter or layout manager is set on
      // it.
      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.score_view;
      // The generic lookup result is assigned to ScoreView, so a view of another class under
      // score_view fails here with ClassCastException rather than with the missing-view error.
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_business_replay;
      TextView tvBusinessReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReplay == null) {
        break missingId;
      }

      id = R.id.tv_business_replay_con;
      TextView tvBusinessReplayCon = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReplayCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemGroupGoodsCommentBinding((LinearLayout) rootView, ivAvatar, rvImg, scoreView,
          tvBusinessReplay, tvBusinessReplayCon, tvContent, tvName, tvReplay, tvTime);
    }
    // Reached only through a break, so id is the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

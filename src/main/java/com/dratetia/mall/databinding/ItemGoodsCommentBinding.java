/*
 * Gives typed access to the nine child views of the item_goods_comment layout under a LinearLayout
 * root, including a RecyclerView and the app's own ScoreView and ExpandableTextView widgets.
 * inflate builds the tree from the layout resource and always ends in bind. bind resolves every
 * child before the object is created, so a returned binding never holds a null field. Callers that
 * already have the inflated tree can call bind on it directly.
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
import com.dratetia.mall.widget.ExpandableTextView;
import com.dratetia.mall.widget.ScoreView;

public final class ItemGoodsCommentBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * The binding only holds this reference; the caller must set any adapter or layout manager for
   * the list.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvContentTow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplayContent;

  @NonNull
  public final TextView tvReplayTitle;

  @NonNull
  public final TextView tvType;

  private ItemGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RecyclerView rvImg,
      @NonNull ScoreView scoreView, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvContentTow, @NonNull TextView tvName,
      @NonNull TextView tvReplayContent, @NonNull TextView tvReplayTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvImg = rvImg;
    this.scoreView = scoreView;
    this.tvContent = tvContent;
    this.tvContentTow = tvContentTow;
    this.tvName = tvName;
    this.tvReplayContent = tvReplayContent;
    this.tvReplayTitle = tvReplayTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding the root to it. addView below attaches it only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures a single exit. Each step stores its ID in id first, so
    // whichever break fires leaves id set to the missing view. For example, if tv_content_tow is
    // absent, the first four lookups succeed, the fifth breaks, and tv_name through tv_type are
    // skipped.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tow;
      TextView tvContentTow = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay_content;
      TextView tvReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayContent == null) {
        break missingId;
      }

      id = R.id.tv_replay_title;
      TextView tvReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed, and the cast requires the root
      // to be a LinearLayout.
      return new ItemGoodsCommentBinding((LinearLayout) rootView, ivAvatar, rvImg, scoreView,
          tvContent, tvContentTow, tvName, tvReplayContent, tvReplayTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_punctuation_raking layout and binds its LinearLayout root, four direct
 * views and one included sub-layout. bind looks up fl_user, include_content, iv_avatar, tv_publish
 * and tv_ranking_num in that order. The include_content view is handed to
 * FragmentListBinding.bind, so the nested binding is built partway through this one, before the
 * remaining ids here are looked up. Any absent view aborts with an exception, so a returned
 * binding holds all of them.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class FragmentPunctuationRakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUser;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final TextView tvRankingNum;

  private FragmentPunctuationRakingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flUser, @NonNull FragmentListBinding includeContent,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeTextView tvPublish,
      @NonNull TextView tvRankingNum) {
    this.rootView = rootView;
    this.flUser = flUser;
    this.includeContent = includeContent;
    this.ivAvatar = ivAvatar;
    this.tvPublish = tvPublish;
    this.tvRankingNum = tvRankingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationRakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_punctuation_raking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationRakingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.include_content;
      // Looked up as a plain View, since turning it into typed references is left to
      // FragmentListBinding.bind.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs before iv_avatar is checked, with no catch around it, so anything
      // FragmentListBinding.bind throws leaves this method before iv_avatar, tv_publish and
      // tv_ranking_num are looked up.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ShapeTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the include_content view, and the cast
      // requires rootView to be a LinearLayout.
      return new FragmentPunctuationRakingBinding((LinearLayout) rootView, flUser,
          binding_includeContent, ivAvatar, tvPublish, tvRankingNum);
    }
    // Only ids looked up in this method reach this line; an exception from
    // FragmentListBinding.bind never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

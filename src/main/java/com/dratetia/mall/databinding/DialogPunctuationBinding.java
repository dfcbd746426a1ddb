/*
 * Binds R.layout.dialog_punctuation to typed fields: a LinearLayout root containing a
 * RoundedImageView, a custom ScoreView and four text views. inflate creates the tree and passes it
 * to bind, which checks the five child ids in order. On the first absent id, bind throws a
 * NullPointerException naming it; otherwise it returns a binding whose fields are all non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

public final class DialogPunctuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Not a separate child: bind stores the root view itself here, so llContent and getRoot() are
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * A ScoreView from the app's widget package, looked up by R.id.score_view and required like the
   * stock views.
   */
  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvName;

  private DialogPunctuationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull ScoreView scoreView, @NonNull TextView tvDetail, @NonNull TextView tvEnvironment,
      @NonNull TextView tvFishType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.scoreView = scoreView;
    this.tvDetail = tvDetail;
    this.tvEnvironment = tvEnvironment;
    this.tvFishType = tvFishType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunctuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_punctuation, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunctuationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Fills llContent from the root without a search, so it cannot cause the missing-view path;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and both casts yield the same object.
      return new DialogPunctuationBinding((LinearLayout) rootView, ivAvatar, llContent, scoreView,
          tvDetail, tvEnvironment, tvFishType, tvName);
    }
    // If, say, tv_environment is missing, id still equals R.id.tv_environment, so that resource
    // name is reported and tv_fish_type and tv_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

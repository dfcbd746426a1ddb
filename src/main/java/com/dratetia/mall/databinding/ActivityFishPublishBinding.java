/*
 * Holds direct references to the views of the activity_fish_publish layout so callers need no id
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * every required child by id, wraps the two included layouts in their own bindings, and calls the
 * private constructor only when all of them are found. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from, and a new tree needs a new inflate or
 * bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

public final class ActivityFishPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPublish;

  @NonNull
  public final PublicViewEmptyViewBinding includeEnvironment;

  @NonNull
  public final ImageView ivFishImg;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSelectEnvironment;

  @NonNull
  public final RecyclerView rvEnvironment;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFishName;

  @NonNull
  public final TextView tvFishText;

  /**
   * Private so that instances come only from bind, after every view has been found; each argument
   * is stored as given.
   */
  private ActivityFishPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPublish, @NonNull PublicViewEmptyViewBinding includeEnvironment,
      @NonNull ImageView ivFishImg, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSelectEnvironment, @NonNull RecyclerView rvEnvironment,
      @NonNull ScoreView scoreView, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvFishName, @NonNull TextView tvFishText) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.includeEnvironment = includeEnvironment;
    this.ivFishImg = ivFishImg;
    this.ivImg = ivImg;
    this.llScore = llScore;
    this.llSelectEnvironment = llSelectEnvironment;
    this.rvEnvironment = rvEnvironment;
    this.scoreView = scoreView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvFishName = tvFishName;
    this.tvFishText = tvFishText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to it, while attach stays false so the
    // call returns the layout root itself rather than the parent. Attaching is done by hand below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fish_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a break out of the labeled block leaves id
   * pointing at the view that was missing.
   */
  @NonNull
  public static ActivityFishPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_publish;
      ShapeTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.include_environment;
      View includeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (includeEnvironment == null) {
        break missingId;
      }
      // The include's root is handed to the included layout's own bind, which fills that binding's
      // fields from views inside the include.
      PublicViewEmptyViewBinding binding_includeEnvironment = PublicViewEmptyViewBinding.bind(includeEnvironment);

      id = R.id.iv_fish_img;
      ImageView ivFishImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFishImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_select_environment;
      LinearLayout llSelectEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEnvironment == null) {
        break missingId;
      }

      id = R.id.rv_environment;
      RecyclerView rvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironment == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fish_name;
      TextView tvFishName = ViewBindings.findChildViewById(rootView, id);
      if (tvFishName == null) {
        break missingId;
      }

      id = R.id.tv_fish_text;
      TextView tvFishText = ViewBindings.findChildViewById(rootView, id);
      if (tvFishText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that class or a subclass;
      // any other root throws ClassCastException.
      return new ActivityFishPublishBinding((LinearLayout) rootView, btnPublish,
          binding_includeEnvironment, ivFishImg, ivImg, llScore, llSelectEnvironment, rvEnvironment,
          scoreView, binding_titleBar, tvAddress, tvFishName, tvFishText);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

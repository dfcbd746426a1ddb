/*
 * Binds the activity_main layout to typed view references. inflate builds the view tree from
 * R.layout.activity_main and hands its root to bind. bind looks up each required child by id in a
 * fixed order and throws at the first one missing; otherwise it passes every view to the private
 * constructor. The root must be a RelativeLayout; getRoot returns it, and rlParent exposes the
 * same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

/**
 * Instances come only from bind, so once construction returns every field holds a non-null view.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFish;

  @NonNull
  public final RelativeLayout llMine;

  @NonNull
  public final RelativeLayout llOption;

  @NonNull
  public final LinearLayout llPun;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final ShapeTextView rbMineCount;

  @NonNull
  public final ShapeTextView rbOptionCount;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Same object as rootView: bind assigns it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPun;

  @NonNull
  public final ShapeTextView tvReplace;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so every instance passes through bind's lookups first. The arguments follow field
   * order, and bind's call must match it exactly; many share a type, so a swapped pair would still
   * compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFish,
      @NonNull RelativeLayout llMine, @NonNull RelativeLayout llOption,
      @NonNull LinearLayout llPun, @NonNull LinearLayout llShow, @NonNull ShapeTextView rbMineCount,
      @NonNull ShapeTextView rbOptionCount, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvFish, @NonNull TextView tvMine,
      @NonNull TextView tvOption, @NonNull TextView tvPun, @NonNull ShapeTextView tvReplace,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.llFish = llFish;
    this.llMine = llMine;
    this.llOption = llOption;
    this.llPun = llPun;
    this.llShow = llShow;
    this.rbMineCount = rbMineCount;
    this.rbOptionCount = rbOptionCount;
    this.rlBottom = rlBottom;
    this.rlParent = rlParent;
    this.tvFish = tvFish;
    this.tvMine = tvMine;
    this.tvOption = tvOption;
    this.tvPun = tvPun;
    this.tvReplace = tvReplace;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is not attached, and parent-dependent layout attributes on
    // its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout's own
    // root rather than the parent. Passing parent still lets the root's layout params be built for
    // it, and the later addView keeps that root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the exception code, with id
    // still naming the failed lookup. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFish;
      LinearLayout llFish = ViewBindings.findChildViewById(rootView, id);
      if (llFish == null) {
        break missingId;
      }

      id = R.id.llMine;
      RelativeLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llOption;
      RelativeLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llPun;
      LinearLayout llPun = ViewBindings.findChildViewById(rootView, id);
      if (llPun == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rb_mine_count;
      ShapeTextView rbMineCount = ViewBindings.findChildViewById(rootView, id);
      if (rbMineCount == null) {
        break missingId;
      }

      id = R.id.rb_option_count;
      ShapeTextView rbOptionCount = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionCount == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // fails with ClassCastException, not the missing-view message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_pun;
      TextView tvPun = ViewBindings.findChildViewById(rootView, id);
      if (tvPun == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      ShapeTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and rlParent end up as the same
      // reference.
      return new ActivityMainBinding((RelativeLayout) rootView, flContent, ivBg, llBottom, llFish,
          llMine, llOption, llPun, llShow, rbMineCount, rbOptionCount, rlBottom, rlParent, tvFish,
          tvMine, tvOption, tvPun, tvReplace, tvShow);
    }
    // Reached only by a break. Example: if flContent exists but iv_bg is absent, id still holds
    // R.id.iv_bg and its resource name goes into the message. Only the first missing view in
    // lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

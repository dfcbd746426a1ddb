/*
 * Holds typed references to every view of the layout_main_tab_footer layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which builds the tree and hands it to
 * bind, or from bind on a tree built elsewhere. bind resolves nineteen children by id in a fixed
 * order and throws on the first one absent, so an instance always has every field set. The root is
 * reachable both through getRoot and as rlBottom.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class LayoutMainTabFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeFrameLayout flFishIcon;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivPun;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFish;

  /**
   * Declared as RelativeLayout, unlike llFish, llPun and llShow. The view with id llMine must
   * therefore be a RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMine;

  /**
   * Like llMine, this needs the llOption view to be a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llOption;

  @NonNull
  public final LinearLayout llPun;

  @NonNull
  public final LinearLayout llShow;

  /**
   * Typed as ShapeTextView rather than TextView, so bind requires the rb_mine_count view to be of
   * that class. The same holds for rbOptionCount below.
   */
  @NonNull
  public final ShapeTextView rbMineCount;

  @NonNull
  public final ShapeTextView rbOptionCount;

  /**
   * This is not a child. bind assigns the root view itself here, so writes through rlBottom and
   * through getRoot() affect the same view.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPun;

  @NonNull
  public final TextView tvShow;

  private LayoutMainTabFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeFrameLayout flFishIcon, @NonNull ImageView ivFish, @NonNull ImageView ivMine,
      @NonNull ImageView ivOption, @NonNull ImageView ivPun, @NonNull ImageView ivShow,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFish, @NonNull RelativeLayout llMine,
      @NonNull RelativeLayout llOption, @NonNull LinearLayout llPun, @NonNull LinearLayout llShow,
      @NonNull ShapeTextView rbMineCount, @NonNull ShapeTextView rbOptionCount,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvFish, @NonNull TextView tvMine,
      @NonNull TextView tvOption, @NonNull TextView tvPun, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.flFishIcon = flFishIcon;
    this.ivFish = ivFish;
    this.ivMine = ivMine;
    this.ivOption = ivOption;
    this.ivPun = ivPun;
    this.ivShow = ivShow;
    this.llBottom = llBottom;
    this.llFish = llFish;
    this.llMine = llMine;
    this.llOption = llOption;
    this.llPun = llPun;
    this.llShow = llShow;
    this.rbMineCount = rbMineCount;
    this.rbOptionCount = rbOptionCount;
    this.rlBottom = rlBottom;
    this.tvFish = tvFish;
    this.tvMine = tvMine;
    this.tvOption = tvOption;
    this.tvPun = tvPun;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container against which to resolve the root's
    // layout_* attributes. A caller that adds the root to a container later may need to set its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so parent only shapes the root's layout params.
    // Attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.layout_main_tab_footer, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_fish_icon;
      // Lookups run in field order and stop at the first null. When several ids are absent, only
      // the earliest in this sequence is reported.
      ShapeFrameLayout flFishIcon = ViewBindings.findChildViewById(rootView, id);
      if (flFishIcon == null) {
        break missingId;
      }

      id = R.id.iv_fish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_pun;
      ImageView ivPun = ViewBindings.findChildViewById(rootView, id);
      if (ivPun == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The ids here mix naming styles, such as llFish here, ll_bottom above and tvOption below.
      // Each lookup uses the exact id of the layout, so renaming an id on one side only makes bind
      // throw.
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

      // findChildViewById never matches the root itself, so rlBottom is obtained by casting
      // rootView. A root of another class throws ClassCastException here, before any later lookup
      // runs.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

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

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // rootView and rlBottom both receive the same root object. The constructor runs only after
      // all nineteen lookups succeed.
      return new LayoutMainTabFooterBinding((RelativeLayout) rootView, flFishIcon, ivFish, ivMine,
          ivOption, ivPun, ivShow, llBottom, llFish, llMine, llOption, llPun, llShow, rbMineCount,
          rbOptionCount, rlBottom, tvFish, tvMine, tvOption, tvPun, tvShow);
    }
    // Example: if every view up to rb_mine_count is found but rb_option_count is absent, id still
    // holds R.id.rb_option_count, and the message ends with package:id/rb_option_count. The name
    // is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

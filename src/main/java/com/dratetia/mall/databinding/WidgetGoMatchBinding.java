/*
 * Binds a layout whose root is a FrameLayout to seven typed fields: the root again as flCp, two
 * RoundedImageViews, an ImageView, two RelativeLayouts and a TextView. Both inflate overloads
 * build the tree and pass its root to bind. bind takes flCp from the root and looks up the other
 * six children by id, stopping at the first that is absent. The private constructor therefore only
 * receives non-null views, and a missing view ends in a NullPointerException that names its
 * resource id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class WidgetGoMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout flCp;

  /**
   * Declared as RoundedImageView, like ivNoJoinBg. The layout must use that class for iv_join_img
   * or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView ivJoinImg;

  @NonNull
  public final ImageView ivJoinLogo;

  @NonNull
  public final RoundedImageView ivNoJoinBg;

  /**
   * A RelativeLayout. Its type must stay in step with the view declared for ll_join.
   */
  @NonNull
  public final RelativeLayout llJoin;

  @NonNull
  public final RelativeLayout rlNoJoin;

  @NonNull
  public final TextView tvJoinName;

  private WidgetGoMatchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCp,
      @NonNull RoundedImageView ivJoinImg, @NonNull ImageView ivJoinLogo,
      @NonNull RoundedImageView ivNoJoinBg, @NonNull RelativeLayout llJoin,
      @NonNull RelativeLayout rlNoJoin, @NonNull TextView tvJoinName) {
    this.rootView = rootView;
    this.flCp = flCp;
    this.ivJoinImg = ivJoinImg;
    this.ivJoinLogo = ivJoinLogo;
    this.ivNoJoinBg = ivNoJoinBg;
    this.llJoin = llJoin;
    this.rlNoJoin = rlNoJoin;
    this.tvJoinName = tvJoinName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.widget_go_match, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked. flCp can never be the missing id.
      FrameLayout flCp = (FrameLayout) rootView;

      id = R.id.iv_join_img;
      RoundedImageView ivJoinImg = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinImg == null) {
        break missingId;
      }

      id = R.id.iv_join_logo;
      ImageView ivJoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinLogo == null) {
        break missingId;
      }

      id = R.id.iv_no_join_bg;
      RoundedImageView ivNoJoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoJoinBg == null) {
        break missingId;
      }

      id = R.id.ll_join;
      RelativeLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.rl_no_join;
      RelativeLayout rlNoJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlNoJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_name;
      TextView tvJoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinName == null) {
        break missingId;
      }

      // The constructor has two RoundedImageView parameters and two RelativeLayout parameters next
      // to each other. A swapped pair would compile and silently bind the wrong views.
      return new WidgetGoMatchBinding((FrameLayout) rootView, flCp, ivJoinImg, ivJoinLogo,
          ivNoJoinBg, llJoin, rlNoJoin, tvJoinName);
    }
    // For example, if only rl_no_join is absent, four lookups succeed and the fifth breaks out.
    // The message then names rl_no_join, and tv_join_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

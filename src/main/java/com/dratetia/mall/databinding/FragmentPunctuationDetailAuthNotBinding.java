/*
 * Binds the layout fragment_punctuation_detail_auth_not to typed references for fourteen child
 * views under a RelativeLayout root. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required view by ID in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. The resulting object holds no other state and each field is set once in the constructor.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class FragmentPunctuationDetailAuthNotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivRock;

  @NonNull
  public final ShapeLinearLayout llAuth;

  @NonNull
  public final LinearLayout llRock;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topViewLine;

  /**
   * Typed as LinearLayout rather than TextView, so callers get container methods here, not text
   * setters.
   */
  @NonNull
  public final LinearLayout tvCommentsAll;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFishType;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views; no field of a constructed binding is ever null.
   */
  private FragmentPunctuationDetailAuthNotBinding(@NonNull RelativeLayout rootView,
      @NonNull WEqualsHRoundedImageView ivRock, @NonNull ShapeLinearLayout llAuth,
      @NonNull LinearLayout llRock, @NonNull RecyclerView rvCommentList,
      @NonNull ScoreView scoreView, @NonNull NestedScrollView scrollView,
      @NonNull ShapeView shapeView, @NonNull SwipeRefreshLayout srRefresh, @NonNull View topLine,
      @NonNull View topViewLine, @NonNull LinearLayout tvCommentsAll, @NonNull TextView tvDistance,
      @NonNull TextView tvEnvironment, @NonNull TextView tvFishType) {
    this.rootView = rootView;
    this.ivRock = ivRock;
    this.llAuth = llAuth;
    this.llRock = llRock;
    this.rvCommentList = rvCommentList;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.shapeView = shapeView;
    this.srRefresh = srRefresh;
    this.topLine = topLine;
    this.topViewLine = topViewLine;
    this.tvCommentsAll = tvCommentsAll;
    this.tvDistance = tvDistance;
    this.tvEnvironment = tvEnvironment;
    this.tvFishType = tvFishType;
  }

  /**
   * Returns the exact view that was passed to bind, or that inflate produced, so it can be
   * returned from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPunctuationDetailAuthNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPunctuationDetailAuthNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so inflate returns the
    // layout's own root instead of the parent; the parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_punctuation_detail_auth_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout missing any required
    // ID fails here at inflation time.
    return bind(root);
  }

  /**
   * Searches below rootView for each ID and casts rootView itself to RelativeLayout, so a root of
   * another type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentPunctuationDetailAuthNotBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block with id still set to the failed lookup; only the return inside
    // the block skips the throw below.
    missingId: {
      id = R.id.iv_rock;
      WEqualsHRoundedImageView ivRock = ViewBindings.findChildViewById(rootView, id);
      if (ivRock == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      ShapeLinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_rock;
      LinearLayout llRock = ViewBindings.findChildViewById(rootView, id);
      if (llRock == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SwipeRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_view_line;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tv_comments_all;
      LinearLayout tvCommentsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsAll == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // Reached only when all fourteen views were found; argument order must match the
      // constructor's parameter list.
      return new FragmentPunctuationDetailAuthNotBinding((RelativeLayout) rootView, ivRock, llAuth,
          llRock, rvCommentList, scoreView, scrollView, shapeView, srRefresh, topLine, topViewLine,
          tvCommentsAll, tvDistance, tvEnvironment, tvFishType);
    }
    // getResourceName gives the package:type/entry form; for example, if iv_rock and tv_fish_type
    // were both absent, iv_rock is checked first, so the message ends in id/iv_rock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_puncuation_commets layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up all sixteen child views by id in a fixed order and passes them, with
 * the root cast to LinearLayout, to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so an instance exists
 * only when every listed view was found. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;
import com.dratetia.mall.widget.ScrollviewEditText;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPuncuationCommetsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAi;

  @NonNull
  public final ScrollviewEditText etContent;

  @NonNull
  public final EditText etRecommendG;

  @NonNull
  public final EditText etRecommendM;

  @NonNull
  public final EditText etRecommendTime;

  @NonNull
  public final LinearLayout llRecommendG;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llRecommendLine;

  @NonNull
  public final LinearLayout llRecommendM;

  @NonNull
  public final LinearLayout llRecommendTime;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvNoDu;

  @NonNull
  public final ShapeTextView tvNoFish;

  @NonNull
  public final ShapeTextView tvYesDu;

  @NonNull
  public final ShapeTextView tvYesFish;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityPuncuationCommetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAi,
      @NonNull ScrollviewEditText etContent, @NonNull EditText etRecommendG,
      @NonNull EditText etRecommendM, @NonNull EditText etRecommendTime,
      @NonNull LinearLayout llRecommendG, @NonNull View llRecommendLine,
      @NonNull LinearLayout llRecommendM, @NonNull LinearLayout llRecommendTime,
      @NonNull RecyclerView rvImage, @NonNull ScoreView scoreView, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvNoDu, @NonNull ShapeTextView tvNoFish,
      @NonNull ShapeTextView tvYesDu, @NonNull ShapeTextView tvYesFish) {
    this.rootView = rootView;
    this.btnAi = btnAi;
    this.etContent = etContent;
    this.etRecommendG = etRecommendG;
    this.etRecommendM = etRecommendM;
    this.etRecommendTime = etRecommendTime;
    this.llRecommendG = llRecommendG;
    this.llRecommendLine = llRecommendLine;
    this.llRecommendM = llRecommendM;
    this.llRecommendTime = llRecommendTime;
    this.rvImage = rvImage;
    this.scoreView = scoreView;
    this.titleBar = titleBar;
    this.tvNoDu = tvNoDu;
    this.tvNoFish = tvNoFish;
    this.tvYesDu = tvYesDu;
    this.tvYesFish = tvYesFish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuncuationCommetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuncuationCommetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so parent only supplies layout
    // params here and the explicit addView below does the adding; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_puncuation_commets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuncuationCommetsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block sends every failed lookup to the same error path. id is assigned before
    // each lookup, so after a break it still holds the id that failed; for example, if btn_ai and
    // etContent are found but et_recommend_g is not, the block exits with id equal to
    // R.id.et_recommend_g.
    missingId: {
      id = R.id.btn_ai;
      ImageView btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.etContent;
      ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_recommend_g;
      EditText etRecommendG = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendG == null) {
        break missingId;
      }

      id = R.id.et_recommend_m;
      EditText etRecommendM = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendM == null) {
        break missingId;
      }

      id = R.id.et_recommend_time;
      EditText etRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendTime == null) {
        break missingId;
      }

      id = R.id.ll_recommend_g;
      LinearLayout llRecommendG = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendG == null) {
        break missingId;
      }

      id = R.id.ll_recommend_line;
      View llRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLine == null) {
        break missingId;
      }

      id = R.id.ll_recommend_m;
      LinearLayout llRecommendM = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendM == null) {
        break missingId;
      }

      id = R.id.ll_recommend_time;
      LinearLayout llRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTime == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_du;
      ShapeTextView tvNoDu = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDu == null) {
        break missingId;
      }

      id = R.id.tv_no_fish;
      ShapeTextView tvNoFish = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFish == null) {
        break missingId;
      }

      id = R.id.tv_yes_du;
      ShapeTextView tvYesDu = ViewBindings.findChildViewById(rootView, id);
      if (tvYesDu == null) {
        break missingId;
      }

      id = R.id.tv_yes_fish;
      ShapeTextView tvYesFish = ViewBindings.findChildViewById(rootView, id);
      if (tvYesFish == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPuncuationCommetsBinding((LinearLayout) rootView, btnAi, etContent,
          etRecommendG, etRecommendM, etRecommendTime, llRecommendG, llRecommendLine, llRecommendM,
          llRecommendTime, rvImage, scoreView, titleBar, tvNoDu, tvNoFish, tvYesDu, tvYesFish);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

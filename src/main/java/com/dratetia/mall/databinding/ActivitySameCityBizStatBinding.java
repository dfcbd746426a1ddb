/*
 * Binds activity_same_city_biz_stat, a LinearLayout root with a TitleBar and eight TextViews:
 * paired main and Sub texts for tvBooking, tvComment and tvDeal, plus tvEvent and tvFavorite.
 * inflate creates the tree and forwards it to bind, the only caller of the private constructor. A
 * binding therefore exists only after every one of the nine views is found.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySameCityBizStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvBookingSub;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentSub;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealSub;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFavorite;

  /**
   * Arguments are stored as given with no checks of their own; the non-null guarantee comes from
   * bind.
   */
  private ActivitySameCityBizStatBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBooking, @NonNull TextView tvBookingSub,
      @NonNull TextView tvComment, @NonNull TextView tvCommentSub, @NonNull TextView tvDeal,
      @NonNull TextView tvDealSub, @NonNull TextView tvEvent, @NonNull TextView tvFavorite) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBooking = tvBooking;
    this.tvBookingSub = tvBookingSub;
    this.tvComment = tvComment;
    this.tvCommentSub = tvCommentSub;
    this.tvDeal = tvDeal;
    this.tvDealSub = tvDealSub;
    this.tvEvent = tvEvent;
    this.tvFavorite = tvFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySameCityBizStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, which keeps the returned view as the layout root for bind. An
   * explicit addView follows only when attachToParent is true, and that path needs a non-null
   * parent.
   */
  @NonNull
  public static ActivitySameCityBizStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_same_city_biz_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and breaks out of the labeled block on null, so the throw reports
   * the first absent view in declaration order. For example, if tvBooking exists but tvBookingSub
   * does not, the third check breaks with id at R.id.tvBookingSub, and tvComment onward are never
   * looked up.
   */
  @NonNull
  public static ActivitySameCityBizStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvBookingSub;
      TextView tvBookingSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSub == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentSub;
      TextView tvCommentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSub == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvDealSub;
      TextView tvDealSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSub == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      return new ActivitySameCityBizStatBinding((LinearLayout) rootView, titleBar, tvBooking,
          tvBookingSub, tvComment, tvCommentSub, tvDeal, tvDealSub, tvEvent, tvFavorite);
    }
    // Converts the failing numeric id to its resource name so that the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_punctuation_pro_open layout, whose root is a RelativeLayout. inflate builds
 * the tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and keeps the id of the current lookup, so the first absent view can be named in a
 * NullPointerException; otherwise it stores every found view in public final fields. The two
 * RecyclerViews, rvList and rvListType, are separate lookups, and no adapter or layout manager is
 * set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityPunctuationProOpenBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so this binding cannot wrap a layout whose root
   * is another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListType;

  /**
   * Typed as a plain View, so callers must cast to use anything beyond View; the lookup accepts
   * whatever class the layout declares for this id.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvState;

  private ActivityPunctuationProOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivClose, @NonNull LinearLayout llV,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListType, @NonNull View titleBar,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llV = llV;
    this.rvList = rvList;
    this.rvListType = rvListType;
    this.titleBar = titleBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; with attachToRoot false the inflater
    // returns the layout's own RelativeLayout, which the cast in bind requires.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProOpenBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the failed lookup. For example, if iv_close is
    // absent the message names iv_close, and ll_v and the ids after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_v;
      LinearLayout llV = ViewBindings.findChildViewById(rootView, id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_type;
      RecyclerView rvListType = ViewBindings.findChildViewById(rootView, id);
      if (rvListType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast happens here, after the child
      // checks.
      return new ActivityPunctuationProOpenBinding(((RelativeLayout) rootView), btnSubmit, ivClose,
          llV, rvList, rvListType, titleBar, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout holding a FrameLayout container, a RelativeLayout area, a
 * ShapeRelativeLayout bottom bar, a RecyclerView and a TextView. inflate inflates the layout and
 * hands its root to bind. bind resolves the five children in a fixed order and throws on the first
 * absent one. The private constructor is reached only after all five lookups succeed, so every
 * public field is non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class FragmentSameCitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flContainer is a child FrameLayout distinct from the root, although both have the same type.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout flRecommend;

  @NonNull
  public final ShapeRelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottom;

  private FragmentSameCitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout flRecommend,
      @NonNull ShapeRelativeLayout rlBottom, @NonNull RecyclerView rvList,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flRecommend = flRecommend;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_same_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameCitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    // Each step sets id before its lookup; with the first three views found and rv_list missing,
    // id is rv_list when the break happens, so the message names rv_list and tv_bottom is never
    // looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      RelativeLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ShapeRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      // The lookup result is cast to TextView by type inference; a view with this ID whose type is
      // unrelated would throw ClassCastException here.
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      return new FragmentSameCitySearchBinding((FrameLayout) rootView, flContainer, flRecommend,
          rlBottom, rvList, tvBottom);
    }
    // The message ends with the full name of whichever ID failed, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_go layout, whose RelativeLayout root holds eight required views, including
 * four custom go views, a map container and a title bar. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves each id in declaration
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.go.GoCountDownView;
import com.dratetia.mall.widget.go.GoExploreFishView;
import com.dratetia.mall.widget.go.GoMatchView;
import com.dratetia.mall.widget.go.GoStartView;

public final class FragmentGoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoCountDownView goCountDownView;

  @NonNull
  public final GoExploreFishView goExploreFishView;

  @NonNull
  public final GoMatchView goMatchView;

  @NonNull
  public final GoStartView goStartView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView rbType;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the titleBar id.
   */
  @NonNull
  public final View titleBar;

  /**
   * Only bind calls this, after checking that every one of the nine arguments is non-null.
   */
  private FragmentGoBinding(@NonNull RelativeLayout rootView,
      @NonNull GoCountDownView goCountDownView, @NonNull GoExploreFishView goExploreFishView,
      @NonNull GoMatchView goMatchView, @NonNull GoStartView goStartView,
      @NonNull ImageView ivLocation, @NonNull FrameLayout map, @NonNull ImageView rbType,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.goCountDownView = goCountDownView;
    this.goExploreFishView = goExploreFishView;
    this.goMatchView = goMatchView;
    this.goStartView = goStartView;
    this.ivLocation = ivLocation;
    this.map = map;
    this.rbType = rbType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. Inflating with attachToRoot false
   * keeps the returned view the new root, which is then appended to parent by hand.
   */
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id naming the missing view. For example,
    // a layout without rb_type passes the first six lookups and then reports rb_type, skipping
    // titleBar.
    missingId: {
      id = R.id.go_count_down_view;
      // Returns null when no descendant of rootView has this id; a view of another class would
      // fail with a ClassCastException on assignment.
      GoCountDownView goCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (goCountDownView == null) {
        break missingId;
      }

      id = R.id.go_explore_fish_view;
      GoExploreFishView goExploreFishView = ViewBindings.findChildViewById(rootView, id);
      if (goExploreFishView == null) {
        break missingId;
      }

      id = R.id.go_match_view;
      GoMatchView goMatchView = ViewBindings.findChildViewById(rootView, id);
      if (goMatchView == null) {
        break missingId;
      }

      id = R.id.go_start_view;
      GoStartView goStartView = ViewBindings.findChildViewById(rootView, id);
      if (goStartView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rb_type;
      ImageView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new FragmentGoBinding((RelativeLayout) rootView, goCountDownView, goExploreFishView,
          goMatchView, goStartView, ivLocation, map, rbType, titleBar);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

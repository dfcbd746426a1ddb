/*
 * Gives typed access to a city search bar whose ShapeLinearLayout root contains an EditText and a
 * clear ImageView. bind finds the two children, throwing if either is missing. It exposes the root
 * a second time as rlSearch. Both inflate overloads funnel into bind, so the same checks apply to
 * freshly inflated and existing trees.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class LayoutGoCitySearchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeLinearLayout rlSearch;

  private LayoutGoCitySearchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ShapeLinearLayout rlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching.
   */
  @NonNull
  public static LayoutGoCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; addView attaches when requested.
    View root = inflater.inflate(R.layout.layout_go_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoCitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // etSearch is looked up before iv_clear; the id left in place when a lookup returns null is
    // what the exception reports.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // rlSearch is not a child lookup but the root itself, so it is the same object getRoot
      // returns and can never be missing.
      ShapeLinearLayout rlSearch = (ShapeLinearLayout) rootView;

      return new LayoutGoCitySearchBinding((ShapeLinearLayout) rootView, etSearch, ivClear, rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a search bar whose ShapeLinearLayout root holds an EditText, a clear
 * ImageView and a search TextView. The root is also exposed as rlSearch. bind resolves the three
 * children, throwing on the first one missing. Both inflate overloads end in bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class LayoutPunctuationSearchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeLinearLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  private LayoutPunctuationSearchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ShapeLinearLayout rlSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static LayoutPunctuationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunctuationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params; addView handles
    // attaching.
    View root = inflater.inflate(R.layout.layout_punctuation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunctuationSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run etSearch, iv_clear, then tv_search; id is set before each search, so a missing
    // tv_search makes the exception name tv_search.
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

      // rlSearch is taken from the root rather than searched for, so it sits between the lookups
      // without changing id and cannot trigger the missing-view error.
      ShapeLinearLayout rlSearch = (ShapeLinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; otherwise the earlier cast has already thrown
      // ClassCastException.
      return new LayoutPunctuationSearchBinding((ShapeLinearLayout) rootView, etSearch, ivClear,
          rlSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

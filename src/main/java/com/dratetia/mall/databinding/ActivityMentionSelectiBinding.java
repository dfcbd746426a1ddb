/*
 * Holds typed references to the views of the activity_mention_selecti layout, so callers can reach
 * them without doing their own id lookups. Either inflate method builds the view tree and hands it
 * to bind. bind finds each required child by id, wraps the included title bar in its own binding,
 * and then builds the instance through the private constructor. Only bind creates instances, and
 * it sets every field exactly once.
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
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityMentionSelectiBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MultipleStatusView pageStateSearch;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandIndex;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The title bar is exposed as a nested binding rather than a raw view, so its own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvFloatBrandIndex;

  private ActivityMentionSelectiBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull MultipleStatusView pageStateSearch,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvBrandIndex, @NonNull RecyclerView rvSearch,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull ShapeTextView tvFloatBrandIndex) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.pageStateSearch = pageStateSearch;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvBrand = rvBrand;
    this.rvBrandIndex = rvBrandIndex;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvFloatBrandIndex = tvFloatBrandIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionSelectiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent but not attached, so the parent's layout params still
   * apply to it. It is added by hand afterwards only when attachToParent is true, and that case
   * needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static ActivityMentionSelectiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mention_selecti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionSelectiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break the id names the first missing
    // view in this order. For example, if et_search is found but iv_clear is not, id holds
    // R.id.iv_clear and the later lookups never run.
    missingId: {
      id = R.id.et_search;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.pageStateSearch;
      MultipleStatusView pageStateSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSearch == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvBrandIndex;
      RecyclerView rvBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandIndex == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvFloatBrandIndex;
      ShapeTextView tvFloatBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatBrandIndex == null) {
        break missingId;
      }

      return new ActivityMentionSelectiBinding((LinearLayout) rootView, etSearch, ivClear,
          pageStateSearch, pageStateSwitcher, rvBrand, rvBrandIndex, rvSearch, binding_titleBar,
          tvFloatBrandIndex);
    }
    // This is reached only through a break. The id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

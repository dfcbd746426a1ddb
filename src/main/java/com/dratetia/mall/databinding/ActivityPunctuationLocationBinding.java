/*
 * Wraps the activity_punctuation_location layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required child by id, wraps the titleBar include in its own
 * binding, and calls the private constructor only once all lookups succeed. The root is kept
 * separately and returned by getRoot.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityPunctuationLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout so callers get it from getRoot without a
   * cast; bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RelativeLayout rlNow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a view: bind finds the include's root View first and then binds
   * it separately, so its children are reached as titleBar fields and its root through
   * titleBar.getRoot().
   */
  @NonNull
  public final LayoutTitleSubmitBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewNow;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityPunctuationLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivLocation, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout map, @NonNull RelativeLayout rlNow,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSearch,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTitleSubmitBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull View viewNow) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLocation = ivLocation;
    this.ivSelect = ivSelect;
    this.llBottom = llBottom;
    this.map = map;
    this.rlNow = rlNow;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.viewNow = viewNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so inflate returns the layout's own root, not the
    // parent; attaching is then done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_punctuation_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationLocationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was looking
    // for, which skips the constructor and falls through to the throw below. Lookups run in the
    // listed order, so if both etSearch and iv_location are missing, only etSearch is reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_now;
      RelativeLayout rlNow = ViewBindings.findChildViewById(rootView, id);
      if (rlNow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is an include; if it is missing, binding stops here
      // before tv_address and the later ids are checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleSubmitBinding binding_titleBar = LayoutTitleSubmitBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_now;
      View viewNow = ViewBindings.findChildViewById(rootView, id);
      if (viewNow == null) {
        break missingId;
      }

      // The cast assumes the passed root is a RelativeLayout; binding any other view type that
      // happens to contain these ids fails here with ClassCastException.
      return new ActivityPunctuationLocationBinding((RelativeLayout) rootView, etSearch, ivLocation,
          ivSelect, llBottom, map, rlNow, rvList, rvSearch, scrollView, binding_titleBar, tvAddress,
          tvCancel, tvName, viewNow);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_go_city layout, which has a LinearLayout root. The layout holds an included
 * search bar and title bar, three RecyclerViews, two MultipleStatusView views, a LinearLayout and
 * a TextView. inflate builds the tree and passes it to bind, which resolves every child by id in
 * field order and wraps the two includes in their own bindings. The object is built only when
 * nothing is missing, and since the fields are final, the binding stays attached to one view tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityGoCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included search layout; the search views themselves are its fields.
   */
  @NonNull
  public final LayoutGoCitySearchBinding includeSearch;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final MultipleStatusView pageStateSearch;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvice;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCity;

  /**
   * Private so that instances come only from bind, with every argument already checked for null.
   */
  private ActivityGoCityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGoCitySearchBinding includeSearch, @NonNull LinearLayout llCity,
      @NonNull MultipleStatusView pageStateSearch, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvice,
      @NonNull RecyclerView rvSearch, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.llCity = llCity;
    this.pageStateSearch = pageStateSearch;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvCity = rvCity;
    this.rvProvice = rvProvice;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false returns the layout root and gives it layout
    // params that suit parent. The addView below attaches the root only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_go_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching. With rv_city present but rv_provice absent, the block
   * breaks at rv_provice, and rv_search and the views after it are never searched.
   */
  @NonNull
  public static ActivityGoCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The found include root goes to LayoutGoCitySearchBinding.bind, so this binding exposes the
      // include through that object.
      LayoutGoCitySearchBinding binding_includeSearch = LayoutGoCitySearchBinding.bind(includeSearch);

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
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

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_provice;
      RecyclerView rvProvice = ViewBindings.findChildViewById(rootView, id);
      if (rvProvice == null) {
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
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast to LinearLayout is not checked first; a root of another class throws
      // ClassCastException.
      return new ActivityGoCityBinding((LinearLayout) rootView, binding_includeSearch, llCity,
          pageStateSearch, pageStateSwitcher, rvCity, rvProvice, rvSearch, binding_titleBar,
          tvCity);
    }
    // This is reached only through a break; the resource name of the missing id is put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

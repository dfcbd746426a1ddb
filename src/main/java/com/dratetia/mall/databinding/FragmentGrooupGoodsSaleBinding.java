/*
 * View binding for the fragment_grooup_goods_sale layout. inflate builds the view tree and passes
 * it to bind. bind looks up a MultipleStatusView and a RecyclerView by id, in that order. A
 * missing view makes bind throw a NullPointerException that names the resource instead of
 * returning a partly filled holder.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

/**
 * Holds every id-bearing view of fragment_grooup_goods_sale; all fields are non-null once bind returns.
 */
public final class FragmentGrooupGoodsSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named pageStateSwitcher but holds a MultipleStatusView, not the PageStateSwitcher
   * type used by other layouts.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvList;

  private FragmentGrooupGoodsSaleBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrooupGoodsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrooupGoodsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_grooup_goods_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrooupGoodsSaleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the message below names
    // exactly the view that was not found.
    missingId: {
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentGrooupGoodsSaleBinding((LinearLayout) rootView, pageStateSwitcher, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

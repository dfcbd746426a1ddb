/*
 * Binds the activity_group_goods_search layout: inflate or bind returns an object whose final
 * fields point at the layout's required views, with the titleBar include wrapped in a
 * LayoutTitleSearchBusinessBinding. inflate builds the tree and hands it to bind, which looks up
 * the ids in order and throws, naming the first one it cannot find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityGroupGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding, not a view; its own root is the view with id titleBar.
   */
  @NonNull
  public final LayoutTitleSearchBusinessBinding titleBar;

  @NonNull
  public final TextView tvSearchHistoryTip;

  private ActivityGroupGoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout llDel, @NonNull RecyclerView rvList,
      @NonNull LayoutTitleSearchBusinessBinding titleBar, @NonNull TextView tvSearchHistoryTip) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvSearchHistoryTip = tvSearchHistoryTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root, not parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupGoodsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this nested bind throw before
      // tvSearchHistoryTip is checked.
      LayoutTitleSearchBusinessBinding binding_titleBar = LayoutTitleSearchBusinessBinding.bind(titleBar);

      id = R.id.tvSearchHistoryTip;
      TextView tvSearchHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivityGroupGoodsSearchBinding((LinearLayout) rootView, ivDel, llDel, rvList,
          binding_titleBar, tvSearchHistoryTip);
    }
    // id holds the first id that was not found, such as R.id.rv_list when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

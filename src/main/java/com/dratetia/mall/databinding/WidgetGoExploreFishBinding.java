/*
 * Binds a layout whose root is a ShapeLinearLayout to an ImageView, a LinearLayout, a RecyclerView
 * and a TextView. The inflate overloads create the tree, and bind resolves the four children by id
 * in a fixed order before building the binding. The first child it cannot find aborts binding with
 * an exception naming its resource id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class WidgetGoExploreFishBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llOption;

  /**
   * bind only locates this view. No adapter or layout manager is set here, so callers must supply
   * both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOption;

  private WidgetGoExploreFishBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivOption, @NonNull LinearLayout llOption, @NonNull RecyclerView rvList,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.llOption = llOption;
    this.rvList = rvList;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoExploreFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoExploreFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than the parent, while the
    // parent still generates the root's layout params.
    View root = inflater.inflate(R.layout.widget_go_explore_fish, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoExploreFishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all four lookups succeed. A root of
      // another view type then fails with ClassCastException.
      return new WidgetGoExploreFishBinding((ShapeLinearLayout) rootView, ivOption, llOption,
          rvList, tvOption);
    }
    // For example, if only rv_list is missing, the iv_option and ll_option lookups succeed first.
    // The message then names rv_list, and tv_option is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a LinearLayout to typed references for six descendants: two
 * ImageViews, a LinearLayout, a RecyclerView and two TextViews. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves every child by id before the private
 * constructor runs, so a finished binding never holds a null field. A missing child stops binding
 * with an exception that names its id.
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

public final class WidgetCategoryRightTopBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout rather than a plain View, so callers can use it without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvDown;

  private WidgetCategoryRightTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivImg, @NonNull LinearLayout llDown, @NonNull RecyclerView rvBrandList,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.llDown = llDown;
    this.rvBrandList = rvBrandList;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCategoryRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCategoryRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate the root's layout params. attachToRoot stays
    // false and attaching is done by hand below, so bind always receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.widget_category_right_top, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCategoryRightTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another view type fails
      // here with a ClassCastException rather than on the missing-id path.
      return new WidgetCategoryRightTopBinding((LinearLayout) rootView, ivDown, ivImg, llDown,
          rvBrandList, tvBrandTitle, tvDown);
    }
    // id still holds the failed lookup's constant, because each step assigns it before searching.
    // getResourceName turns that number into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

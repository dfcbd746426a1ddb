/*
 * Binds the item_income_list layout: a RelativeLayout root holding a square rounded image, the
 * iv_play container, a money row and the count, money and name text views. Each inflate method
 * creates the view tree and passes its root to bind. bind looks up six ids in a fixed order and
 * constructs the binding only if all of them are present, so a returned instance never has a null
 * field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

/**
 * A view binding class for the item layout <code>com/dratetia/mall/R.layout.item_income_list</code>.
 *
 * <p>Stores references to all views with IDs in the layout resource, for easy access.
 */
public final class ItemIncomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final RelativeLayout ivPlay;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemIncomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull WEqualsHRoundedImageView ivImg, @NonNull RelativeLayout ivPlay,
      @NonNull LinearLayout llMoney, @NonNull TextView tvCount, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.llMoney = llMoney;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent id. For example, a layout
    // lacking both ll_money and tv_name reports only ll_money, because that lookup breaks out
    // first.
    missingId: {
      id = R.id.iv_img;
      // findChildViewById searches below rootView, and the result is assigned to the declared type
      // without a check, so a view of another class under this id fails here with a
      // ClassCastException.
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      RelativeLayout ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type makes bind throw
      // a ClassCastException.
      return new ItemIncomeListBinding((RelativeLayout) rootView, ivImg, ivPlay, llMoney, tvCount,
          tvMoney, tvName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_shop layout, so callers need not look each
 * one up by id. Either inflate overload builds the view tree and passes its root to bind. bind can
 * also wrap a tree that was inflated elsewhere. It finds each required child by id, wraps the
 * included list layout in its own FragmentListBinding, and hands everything to the private
 * constructor. The constructor is reached only after every lookup succeeds, so a built instance
 * has all eleven child fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout llAddress;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDw;

  @NonNull
  public final TextView tvTotalPriceText;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull FragmentListBinding includeFragment, @NonNull ImageView ivBack,
      @NonNull ShapeLinearLayout llAddress, @NonNull View titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDw, @NonNull TextView tvTotalPriceText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeFragment = includeFragment;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDw = tvTotalPriceDw;
    this.tvTotalPriceText = tvTotalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its LayoutParams apply, but always with attachToRoot false, so inflate
    // returns the layout root rather than parent; attaching is then done by hand. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the absent view;
    // lookups run in this order and only the first missing one is reported. The generic result of
    // findChildViewById is cast to the declared local type, so a view of another class under the
    // same id throws ClassCastException instead.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ShapeLinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_dw;
      TextView tvTotalPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_total_price_text;
      TextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }

      // The root cast comes after all child checks, so a missing child is reported before a wrong
      // root type would be.
      return new FragmentShopBinding((LinearLayout) rootView, btnSubmit, binding_includeFragment,
          ivBack, llAddress, titleBar, tvAddress, tvTitle, tvTotalCount, tvTotalPrice,
          tvTotalPriceDw, tvTotalPriceText);
    }
    // Reached only through a break. The message reads like "Missing required view with ID:
    // com.dratetia.mall:id/btn_submit", because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

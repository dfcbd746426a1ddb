/*
 * Binds the views of the fragment_market layout to typed fields, so callers reach them without
 * doing lookups of their own. Either inflate overload loads the layout and hands its root to bind.
 * bind finds each of eighteen required child views by id and only then builds the object through
 * the private constructor; if any view is absent it throws instead. A returned instance therefore
 * never holds a null field, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCity;

  /**
   * Declared as a ShapeLinearLayout, unlike the ImageView fields beside it, so the view under
   * iv_search must be of that class for bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout ivSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Held only as a plain View, so bind accepts any view class carrying the titleBar id in this
   * layout.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only path to an instance, and bind calls this only after every lookup
   * has returned a non-null view.
   */
  private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCity, @NonNull ShapeLinearLayout ivSearch,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llCity, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llTop, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlTop, @NonNull View titleBar, @NonNull TextView tvCity,
      @NonNull TextView tvCount, @NonNull TextView tvMarketTitle, @NonNull TextView tvSelectText,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivSearch = ivSearch;
    this.ivSelect = ivSelect;
    this.llCity = llCity;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvMarketTitle = tvMarketTitle;
    this.tvSelectText = tvSelectText;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build fitting layout params; attaching is kept out of
    // inflation so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw below with id still holding the id being looked up.
    missingId: {
      id = R.id.appbar_layout;
      // A null result means no view under rootView has the id; assigning to the declared type
      // casts the result, so a view of another class here throws ClassCastException instead.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeLinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      TextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException
      // even though every lookup passed.
      return new FragmentMarketBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivAdd, ivBack, ivCity, ivSearch, ivSelect, llCity, llSelect,
          llTop, magicIndicator, rlTop, titleBar, tvCity, tvCount, tvMarketTitle, tvSelectText,
          vpContent);
    }
    // Converts the numeric id into its full resource name, ending for example in id/iv_back, so
    // the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // With both iv_back and tv_city absent, only iv_back appears here, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

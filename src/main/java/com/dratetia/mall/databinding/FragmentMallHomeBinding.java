/*
 * Binds fragment_mall_home. inflate inflates the layout and passes its root to bind. bind fetches
 * nine required views and gives them to the private constructor: a back image, two containers, a
 * tab indicator, a status view, a search view, a count label, a spacer View and a ViewPager.
 * Fields are then read directly, and getRoot returns the root LinearLayout. Lookup order decides
 * which id is named when several are absent, since only the first is reported.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds every id-bearing view of fragment_mall_home; all fields are non-null once bind returns.
 */
public final class FragmentMallHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShapeTextView tvShopCount;

  @NonNull
  public final View viewBackSpace;

  @NonNull
  public final ViewPager vpContent;

  private FragmentMallHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout llShop,
      @NonNull MagicIndicator magicIndicator, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SearchView searchView, @NonNull ShapeTextView tvShopCount,
      @NonNull View viewBackSpace, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMore = llMore;
    this.llShop = llShop;
    this.magicIndicator = magicIndicator;
    this.pageStateSwitcher = pageStateSwitcher;
    this.searchView = searchView;
    this.tvShopCount = tvShopCount;
    this.viewBackSpace = viewBackSpace;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    // Attaches manually after inflating with attachToRoot false; a null parent with attachToParent
    // true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llShop;
      // Declared as RelativeLayout; if the layout's view with this id is another class, the
      // assignment throws ClassCastException.
      RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvShopCount;
      // Must be a ShapeTextView in the layout; a plain TextView with this id fails the cast.
      ShapeTextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.viewBackSpace;
      // A plain View is enough for viewBackSpace, so a view of any class with this id passes.
      View viewBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBackSpace == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a LinearLayout.
      return new FragmentMallHomeBinding((LinearLayout) rootView, ivBack, llMore, llShop,
          magicIndicator, pageStateSwitcher, searchView, tvShopCount, viewBackSpace, vpContent);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/vpContent when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps bind's result
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

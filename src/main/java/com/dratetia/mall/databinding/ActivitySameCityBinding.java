/*
 * Holds typed references for the activity_same_city layout: a RelativeLayout root and sixteen
 * descendants, among them an AppBarLayout with a collapsing toolbar, a MagicIndicator and a
 * ViewPager. inflate builds the tree from the resource and passes its root to bind, which looks
 * each child up in a fixed order and constructs the object only when none is missing. The fields
 * are final and the class has no behavior beyond getRoot; nothing here links the indicator to the
 * pager or fills any view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySameCityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to RelativeLayout, so a different
   * root class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  /**
   * Typed as ShapeView rather than ImageView; bind assigns the lookup for R.id.iv_bg to this type,
   * so the layout element must be a ShapeView or a subclass.
   */
  @NonNull
  public final ShapeView ivBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLocation;

  /**
   * Declared as plain View, so any view class placed under R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Called only from bind with every view already found, in the same order as these parameters.
   */
  private ActivitySameCityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ShapeTextView btnSubmit,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull ShapeView ivBg,
      @NonNull ImageView ivTitleBg, @NonNull ShapeLinearLayout llInfo,
      @NonNull ShapeLinearLayout llTop, @NonNull MagicIndicator magicIndicator,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RelativeLayout rlLocation,
      @NonNull TitleBar titleBar, @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvLocation, @NonNull View viewLine, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBg = ivBg;
    this.ivTitleBg = ivTitleBg;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlLocation = rlLocation;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLocation = tvLocation;
    this.viewLine = viewLine;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params yet returns the
    // inflated root, which bind needs; addView then attaches it only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Before each search the id goes into id, so a break out of this labeled block leaves it
    // naming the first view not found. Example: if appbar_layout is absent, the block exits at the
    // very first check with id = R.id.appbar_layout and none of the other fifteen views is
    // searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // findChildViewById is generic, so no explicit cast appears; a view of a different class
      // under collapsing_toolbar throws ClassCastException on this assignment instead of reaching
      // the missing-view message.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast here is the one check on
      // the root's own class.
      return new ActivitySameCityBinding((RelativeLayout) rootView, appbarLayout, btnSubmit,
          collapsingToolbar, ivBg, ivTitleBg, llInfo, llTop, magicIndicator, pageStateSwitcher,
          rlLocation, titleBar, tvInfo, tvInfoTitle, tvLocation, viewLine, viewPage);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form, so a missing
    // view_page yields a message ending in id/view_page, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

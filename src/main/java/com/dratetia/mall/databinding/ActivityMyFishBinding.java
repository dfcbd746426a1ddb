/*
 * Inflates or binds the activity_my_fish layout and exposes nineteen of its child views on one
 * holder, together with the root RelativeLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind looks up each ID in a fixed
 * order and stops at the first one absent. It then either builds the holder or throws, naming that
 * ID. The titleBar view is kept as a plain View here, with no nested binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMyFishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeTextView btnTack;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Typed RelativeLayout; findChildViewById is generic, so the cast happens at the assignment in
   * bind, and an XML element of another class there throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llVip;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Looked up by R.id.title and typed as the TitleBar widget; it is a different view from titleBar
   * below.
   */
  @NonNull
  public final TitleBar title;

  /**
   * Kept as a bare View found under R.id.titleBar; no nested binding is created for it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAlert;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Typed LinearLayout despite its text-style name, so code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final LinearLayout tvTextN;

  @NonNull
  public final TextView tvTypeNum;

  /**
   * Private, so only bind creates instances, and all twenty arguments have been checked non-null
   * by then.
   */
  private ActivityMyFishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ShapeTextView btnSubmit,
      @NonNull ShapeTextView btnTack, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBg, @NonNull RelativeLayout llBottom,
      @NonNull ShapeLinearLayout llVip, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList, @NonNull TitleBar title,
      @NonNull View titleBar, @NonNull Toolbar toolbar, @NonNull ShapeTextView tvAlert,
      @NonNull TextView tvNum, @NonNull TextView tvText, @NonNull LinearLayout tvTextN,
      @NonNull TextView tvTypeNum) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSubmit = btnSubmit;
    this.btnTack = btnTack;
    this.collapsingToolbar = collapsingToolbar;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llVip = llVip;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.tvTextN = tvTextN;
    this.tvTypeNum = tvTypeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with a non-null parent the inflater still uses it to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_fish, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFishBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow declaration order; with several views missing, only the first in this
      // sequence, here appbar_layout, is reported.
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

      id = R.id.btn_tack;
      ShapeTextView btnTack = ViewBindings.findChildViewById(rootView, id);
      if (btnTack == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Same pattern for the custom collapsing-toolbar class; a layout element of another type
      // here throws ClassCastException rather than taking the missing-view path.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView,
          id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      ShapeLinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Unlike the other bindings' titleBar, this one is stored as found and not passed to a
      // nested bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      ShapeTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_n;
      LinearLayout tvTextN = ViewBindings.findChildViewById(rootView, id);
      if (tvTextN == null) {
        break missingId;
      }

      id = R.id.tv_type_num;
      TextView tvTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (three
      // ShapeTextView, three TextView, two LinearLayout), so a swapped pair still compiles but
      // wires the wrong views.
      return new ActivityMyFishBinding((RelativeLayout) rootView, appbarLayout, btnSubmit, btnTack,
          collapsingToolbar, ivIcon, llBg, llBottom, llVip, pageStateSwitcher, refreshLayout,
          rvList, title, titleBar, toolbar, tvAlert, tvNum, tvText, tvTextN, tvTypeNum);
    }
    // id holds the last ID assigned before the break, for example R.id.tv_type_num when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the missing view, so callers that want to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

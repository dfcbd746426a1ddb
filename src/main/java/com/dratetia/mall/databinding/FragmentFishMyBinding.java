/*
 * Binds the fragment_fish_my layout: a RelativeLayout root with twelve children found by id, among
 * them a MultipleStatusView, a SwipeRefreshLayout, a RecyclerView, several TextViews and
 * LinearLayouts. inflate builds the view and passes it to bind, which checks the children in a
 * fixed order and builds the binding only if all are present. The first missing one ends bind with
 * an exception naming its resource id. Each lookup is also cast to its field's declared type, so a
 * view of the wrong type throws ClassCastException instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

/**
 * Instances come only from bind; no field is reassigned after the private constructor sets it.
 */
public final class FragmentFishMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeFrameLayout ivAdd;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as ImageView, so bind's assignment needs an ImageView at ll_vip or throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView llVip;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so any view type with this id is accepted; code needing a more specific
   * type must cast it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Declared as LinearLayout, so the view at tv_text_n must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout tvTextN;

  @NonNull
  public final TextView tvTypeNum;

  private FragmentFishMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeFrameLayout ivAdd, @NonNull ImageView ivIcon, @NonNull ImageView llVip,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rlTop, @NonNull RecyclerView rvList, @NonNull View titleBar,
      @NonNull TextView tvNum, @NonNull TextView tvText, @NonNull LinearLayout tvTextN,
      @NonNull TextView tvTypeNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.llVip = llVip;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.titleBar = titleBar;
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
  public static FragmentFishMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which gives a detached view with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fish_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishMyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block reports the first child
    // not found.
    int id;
    missingId: {
      // If both iv_add and tv_num are absent, only iv_add is reported, because the lookups stop at
      // the first null.
      id = R.id.iv_add;
      ShapeFrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      ImageView llVip = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // Runs only after all twelve lookups succeed; the root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new FragmentFishMyBinding((RelativeLayout) rootView, ivAdd, ivIcon, llVip,
          pageStateSwitcher, refreshLayout, rlTop, rvList, titleBar, tvNum, tvText, tvTextN,
          tvTypeNum);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

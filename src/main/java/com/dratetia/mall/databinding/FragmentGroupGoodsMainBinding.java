/*
 * Inflates fragment_group_goods_main and binds a content frame and five LinearLayout rows under a
 * LinearLayout root. inflate always ends in bind, the only caller of the private constructor, so a
 * held instance has every field set. bind searches the six ids in a fixed order and stops at the
 * first one missing. That id is turned into a NullPointerException naming it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class FragmentGroupGoodsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupCode;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llRecommend;

  private FragmentGroupGoodsMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llGroupCode, @NonNull LinearLayout llLike, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llRecommend) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llGroup = llGroup;
    this.llGroupCode = llGroupCode;
    this.llLike = llLike;
    this.llNew = llNew;
    this.llRecommend = llRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a parent and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_goods_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupGoodsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_group;
      // The lookup result is assigned to a LinearLayout, so if this id belongs to another view
      // type the assignment throws ClassCastException instead of breaking out.
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_code;
      LinearLayout llGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (llGroupCode == null) {
        break missingId;
      }

      // If flContent, ll_group and ll_group_code exist but ll_like does not, id holds R.id.ll_like
      // at the break, and ll_new and ll_recommend are never searched.
      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentGroupGoodsMainBinding((LinearLayout) rootView, flContent, llGroup,
          llGroupCode, llLike, llNew, llRecommend);
    }
    // The name has the package:type/entry form, for example com.dratetia.mall:id/ll_new for a missing
    // ll_new row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

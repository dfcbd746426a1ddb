/*
 * Wraps one inflated home release card so callers reach its title row, content area, list,
 * right-hand panel and total texts through typed final fields. The inflate overloads build the
 * card from its layout and pass the root to bind, which can also bind a view inflated elsewhere
 * from the same layout. bind looks up six children in a fixed order, treats the root itself as
 * rlRelease, and throws for the first required id it could not find. The RecyclerView is exposed
 * only as a view; setting its adapter and layout manager is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class ItemMallHomeReleaseBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout llReleaseTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ShapeRelativeLayout rlRelease;

  @NonNull
  public final ShapeLinearLayout rlRight;

  @NonNull
  public final RecyclerView rvReleaseList;

  @NonNull
  public final TextView tvReleaseTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  private ItemMallHomeReleaseBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout llReleaseTitle, @NonNull RelativeLayout rlContent,
      @NonNull ShapeRelativeLayout rlRelease, @NonNull ShapeLinearLayout rlRight,
      @NonNull RecyclerView rvReleaseList, @NonNull TextView tvReleaseTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.llReleaseTitle = llReleaseTitle;
    this.rlContent = rlContent;
    this.rlRelease = rlRelease;
    this.rlRight = rlRight;
    this.rvReleaseList = rvReleaseList;
    this.tvReleaseTitle = tvReleaseTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params during inflation; attaching happens
    // below under attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_mall_home_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeReleaseBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The first null lookup stops the search, so with several children absent only the earliest
      // in this order is named in the exception.
      id = R.id.ll_release_title;
      LinearLayout llReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rlRelease is the root view itself, so it needs no lookup and cannot be missing; id keeps
      // rl_content's value across this step but is reassigned before the next check.
      ShapeRelativeLayout rlRelease = (ShapeRelativeLayout) rootView;

      id = R.id.rl_right;
      ShapeLinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_release_list;
      RecyclerView rvReleaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvReleaseList == null) {
        break missingId;
      }

      id = R.id.tv_release_title;
      TextView tvReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // rlRelease and the private rootView refer to the same object, so getRoot and rlRelease can
      // be used interchangeably; the cast throws ClassCastException for any other root type.
      return new ItemMallHomeReleaseBinding((ShapeRelativeLayout) rootView, llReleaseTitle,
          rlContent, rlRelease, rlRight, rvReleaseList, tvReleaseTitle, tvTotal, tvTotalTitle);
    }
    // Reached only through a break, with id set to the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

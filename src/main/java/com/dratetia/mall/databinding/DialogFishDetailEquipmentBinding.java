/*
 * Binds the layout under a RelativeLayout root: an add button, a ShapeLinearLayout container, a
 * RecyclerView and a title TextView. llParentCon is the root itself rather than a child found by
 * id, so it is the same object that getRoot returns. The inflate overloads load the layout and
 * call bind, which checks each required child and throws naming the first absent id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogFishDetailEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ShapeLinearLayout llCon;

  /**
   * Same object as rootView, taken from the root during bind.
   */
  @NonNull
  public final RelativeLayout llParentCon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogFishDetailEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnAdd, @NonNull ShapeLinearLayout llCon,
      @NonNull RelativeLayout llParentCon, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llCon = llCon;
    this.llParentCon = llParentCon;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFishDetailEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFishDetailEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's own root.
    View root = inflater.inflate(R.layout.dialog_fish_detail_equipment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFishDetailEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Checks btn_add, ll_con, rv_list, then tv_title, with id always set before each search. A
    // layout lacking rv_list, for example, breaks with id equal to R.id.rv_list.
    missingId: {
      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_con;
      ShapeLinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast directly. This step cannot break,
      // and id still holds R.id.ll_con.
      RelativeLayout llParentCon = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llParentCon receive the same cast root.
      return new DialogFishDetailEquipmentBinding((RelativeLayout) rootView, btnAdd, llCon,
          llParentCon, rvList, tvTitle);
    }
    // Turns the missing id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

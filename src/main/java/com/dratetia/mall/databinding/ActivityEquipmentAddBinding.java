/*
 * Binds the views of the activity_equipment_add layout to typed fields so callers can use them
 * directly. inflate creates the layout, optionally adds it to a parent, and hands its root to
 * bind. bind looks up 16 child views by id in a fixed order, including ScrollviewEditText,
 * ShapeTextView, ShapeLinearLayout and three RecyclerViews. It either returns a complete binding
 * or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityEquipmentAddBinding implements ViewBinding {
  /**
   * Root of the layout, exposed as a LinearLayout through getRoot so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ScrollviewEditText etDes;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final ShapeLinearLayout llDes;

  @NonNull
  public final ShapeLinearLayout llTag;

  @NonNull
  public final ShapeLinearLayout llType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListCombo;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TitleBar title;

  /**
   * Unlike the field of the same name in the data center binding, this one is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityEquipmentAddBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAdd, @NonNull ScrollviewEditText etDes, @NonNull ImageView ivType,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDel,
      @NonNull ShapeLinearLayout llDes, @NonNull ShapeLinearLayout llTag,
      @NonNull ShapeLinearLayout llType, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListCombo, @NonNull RecyclerView rvTag, @NonNull TitleBar title,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvDesTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etDes = etDes;
    this.ivType = ivType;
    this.llApply = llApply;
    this.llBottom = llBottom;
    this.llDel = llDel;
    this.llDes = llDes;
    this.llTag = llTag;
    this.llType = llType;
    this.rvList = rvList;
    this.rvListCombo = rvListCombo;
    this.rvTag = rvTag;
    this.title = title;
    this.titleBar = titleBar;
    this.tvDesTitle = tvDesTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is responsible for adding
    // getRoot() to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent still supplies the layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_equipment_add, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentAddBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read which lookup broke out.
    int id;
    missingId: {
      // Every id is assigned before its lookup, so a break leaves the failing id here. For
      // example, if btn_add and et_des exist but iv_type is missing, id holds R.id.iv_type when
      // control reaches the throw.
      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_des;
      // The lookup's result type is inferred from this variable. If the view with this id is not a
      // ScrollviewEditText, the assignment throws ClassCastException rather than breaking to the
      // missing-id path.
      ScrollviewEditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_des;
      ShapeLinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      ShapeLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_type;
      ShapeLinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_combo;
      RecyclerView rvListCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvListCombo == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the bound tree is a LinearLayout.
      return new ActivityEquipmentAddBinding((LinearLayout) rootView, btnAdd, etDes, ivType,
          llApply, llBottom, llDel, llDes, llTag, llType, rvList, rvListCombo, rvTag, title,
          titleBar, tvDesTitle, tvType);
    }
    // Runs only when a lookup failed, turning the stored int id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

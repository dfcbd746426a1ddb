/*
 * Exposes the root and five required child views of the dialog_select_goods_type layout: a
 * container, a RecyclerView, two RoundButton controls and a TextView. inflate builds the tree and
 * passes its root to bind, or a caller can bind an existing tree. bind finds the children in a
 * fixed order, throws naming the first missing id, and otherwise builds the holder through the
 * private constructor.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundButton;

public final class DialogSelectGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * Typed as RoundButton despite the tv prefix, and tvReset below is the same; the views with
   * those ids must be RoundButton instances, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final RoundButton tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundButton tvReset;

  private DialogSelectGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialog, @NonNull RecyclerView rvSelected,
      @NonNull RoundButton tvConfirm, @NonNull TextView tvName, @NonNull RoundButton tvReset) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.rvSelected = rvSelected;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are snake_case while the fields are camelCase. For example, if ll_dialog
      // and rv_selected are found but tv_confirm is not, id stays R.id.tv_confirm and the two
      // later lookups are skipped.
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RoundButton tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a LinearLayout root.
      return new DialogSelectGoodsTypeBinding((LinearLayout) rootView, llDialog, rvSelected,
          tvConfirm, tvName, tvReset);
    }
    // Reports the id of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the twelve required child views of the dialog_goods_filter_condition layout as final
 * fields, among them two price inputs, two RecyclerViews and two RoundButton controls. inflate
 * builds the tree from the layout and hands its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind searches for the children in a fixed order and either constructs
 * the holder with every reference set or throws, naming the first absent id. Field names follow
 * the layout ids, so ll_bottom, tv_Sub and view_line become llBottom, tvSub and viewLine.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundButton;

public final class DialogGoodsFilterConditionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both price inputs are plain EditText fields; this class only holds them and reads no values
   * from them.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as RoundButton despite the ll prefix, so the view with id llConfirm must be a
   * RoundButton or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton llConfirm;

  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final RoundButton llReset;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvSub;

  /**
   * Kept as a plain View, so a view of any type with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only after all twelve lookups succeed, so no public field is ever null.
   */
  private DialogGoodsFilterConditionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull RoundButton llConfirm,
      @NonNull LinearLayout llGoodsTag, @NonNull RoundButton llReset,
      @NonNull LinearLayout llTagContainer, @NonNull RecyclerView rvSubCategory,
      @NonNull RecyclerView rvTag, @NonNull TextView tvSub, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llConfirm = llConfirm;
    this.llGoodsTag = llGoodsTag;
    this.llReset = llReset;
    this.llTagContainer = llTagContainer;
    this.rvSubCategory = rvSubCategory;
    this.rvTag = rvTag;
    this.tvSub = tvSub;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens only below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsFilterConditionBinding bind(@NonNull View rootView) {
    int id;
    // If etMaxPrice through llReset are found but llTagContainer is absent, the break leaves id at
    // R.id.llTagContainer, the four remaining lookups never run, and the exception names
    // llTagContainer.
    missingId: {
      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout uses snake_case here while the field is camelCase; the lookup depends only on
      // the id.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      RoundButton llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llGoodsTag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.llReset;
      RoundButton llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llTagContainer;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_Sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null; the argument order must match the
      // constructor's parameter order.
      return new DialogGoodsFilterConditionBinding((LinearLayout) rootView, etMaxPrice, etMinPrice,
          ivClose, llBottom, llConfirm, llGoodsTag, llReset, llTagContainer, rvSubCategory, rvTag,
          tvSub, viewLine);
    }
    // Turns the failing numeric id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

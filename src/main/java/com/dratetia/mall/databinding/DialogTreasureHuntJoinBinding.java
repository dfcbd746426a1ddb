/*
 * Inflates the dialog_treasure_hunt_join layout and holds its ShapeLinearLayout root with eleven
 * required child views: a ShapeTextView, a ShapeEditText, two layouts and seven TextViews. Both
 * inflate overloads hand the new view to bind, which checks each id in turn and reaches the
 * private constructor only when every lookup succeeds. The resulting fields are final and
 * non-null, so callers can use them without null checks for the life of the binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogTreasureHuntJoinBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etNum;

  /**
   * llMyJf is a plain LinearLayout while llStock is a ShapeLinearLayout. The declared type must
   * match the view in the layout, or bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout llMyJf;

  @NonNull
  public final ShapeLinearLayout llStock;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvCodeNumLeft;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvJfNum;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvMyPoint;

  private DialogTreasureHuntJoinBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeEditText etNum, @NonNull LinearLayout llMyJf,
      @NonNull ShapeLinearLayout llStock, @NonNull TextView tvAdd, @NonNull TextView tvCodeNum,
      @NonNull TextView tvCodeNumLeft, @NonNull TextView tvCon, @NonNull TextView tvJfNum,
      @NonNull TextView tvJian, @NonNull TextView tvMyPoint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.llMyJf = llMyJf;
    this.llStock = llStock;
    this.tvAdd = tvAdd;
    this.tvCodeNum = tvCodeNum;
    this.tvCodeNumLeft = tvCodeNumLeft;
    this.tvCon = tvCon;
    this.tvJfNum = tvJfNum;
    this.tvJian = tvJian;
    this.tvMyPoint = tvMyPoint;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureHuntJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureHuntJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToRoot stays false and addView does the
    // attaching. addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_treasure_hunt_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureHuntJoinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_num;
      // Declared as ShapeEditText, so a view with id et_num of another class throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      ShapeEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_my_jf;
      LinearLayout llMyJf = ViewBindings.findChildViewById(rootView, id);
      if (llMyJf == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      ShapeLinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_code_num;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tv_code_num_left;
      TextView tvCodeNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_jf_num;
      TextView tvJfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJfNum == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      // All eleven lookups have passed at this point, and the root must be a ShapeLinearLayout for
      // this cast to succeed.
      return new DialogTreasureHuntJoinBinding((ShapeLinearLayout) rootView, btnSubmit, etNum,
          llMyJf, llStock, tvAdd, tvCodeNum, tvCodeNumLeft, tvCon, tvJfNum, tvJian, tvMyPoint);
    }
    // For example, with tv_add and tv_jian both absent, tv_add is checked fifth and tv_jian tenth,
    // so only tv_add is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

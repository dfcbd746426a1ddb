/*
 * Binds the dialog_market_point layout, whose root is a ShapeLinearLayout, to eight required child
 * views held in final public fields. inflate builds the tree from R.layout.dialog_market_point and
 * passes its root to bind. bind searches each id in a fixed order and stops at the first miss.
 * Otherwise it builds the binding through the private constructor, whose stored root is what
 * getRoot later returns.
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

public final class DialogMarketPointBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etNum;

  @NonNull
  public final LinearLayout llMyJf;

  @NonNull
  public final ShapeLinearLayout llStock;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJfNum;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvMyPoint;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * calling this.
   */
  private DialogMarketPointBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeEditText etNum, @NonNull LinearLayout llMyJf,
      @NonNull ShapeLinearLayout llStock, @NonNull TextView tvAdd, @NonNull TextView tvJfNum,
      @NonNull TextView tvJian, @NonNull TextView tvMyPoint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.llMyJf = llMyJf;
    this.llStock = llStock;
    this.tvAdd = tvAdd;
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
  public static DialogMarketPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_market_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketPointBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The lookup order fixes which id is reported when several are missing: btn_submit is
      // checked first and tv_my_point last.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_num;
      // Declared as ShapeEditText, the target type used for this lookup; a view under this id of
      // an unrelated class would fail at this assignment rather than produce the missing-view
      // error.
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

      // Every child was found, yet this cast throws ClassCastException if the inflated root is not
      // a ShapeLinearLayout.
      return new DialogMarketPointBinding((ShapeLinearLayout) rootView, btnSubmit, etNum, llMyJf,
          llStock, tvAdd, tvJfNum, tvJian, tvMyPoint);
    }
    // Example: if btn_submit and et_num are found but ll_my_jf is not, id still equals
    // R.id.ll_my_jf and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

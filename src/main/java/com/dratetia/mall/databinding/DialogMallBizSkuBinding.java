/*
 * Holds typed references to the fourteen views of the dialog_mall_biz_sku layout, whose root is a
 * ShapeLinearLayout. inflate creates the tree and passes it to bind, which looks each id up in a
 * fixed order and either builds the binding or throws as soon as one is absent. The fields are
 * final and set only by the private constructor, so a binding exists only when every required view
 * was found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.sku.SkuSelectScrollView;

public final class DialogMallBizSkuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  /**
   * ivClose is typed as a FrameLayout, so callers get container methods on it rather than
   * ImageView ones.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvJian;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCon;

  @NonNull
  public final TextView tvSelect;

  private DialogMallBizSkuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etNum, @NonNull EditText etPrice,
      @NonNull FrameLayout ivClose, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llOption, @NonNull SkuSelectScrollView scrollSkuList,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvJian, @NonNull TextView tvMoney,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceCon, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llMoney = llMoney;
    this.llOption = llOption;
    this.scrollSkuList = scrollSkuList;
    this.tvAdd = tvAdd;
    this.tvJian = tvJian;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvPriceCon = tvPriceCon;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallBizSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallBizSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params be built for the
    // parent's type. The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_biz_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallBizSkuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Worked case: if btn_submit and et_num exist but et_price does not, the block exits right
      // after the third search with id equal to R.id.et_price, and no later id is tried.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      // This id is written as scrollSkuList rather than in snake case, so the layout must declare
      // exactly that id for the lookup to succeed.
      id = R.id.scrollSkuList;
      SkuSelectScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      ShapeTextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_con;
      TextView tvPriceCon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCon == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Swapping two views of the
      // same type, such as the two EditTexts or the four TextViews, would still compile but would
      // bind the wrong fields.
      return new DialogMallBizSkuBinding((ShapeLinearLayout) rootView, btnSubmit, etNum, etPrice,
          ivClose, ivImg, llMoney, llOption, scrollSkuList, tvAdd, tvJian, tvMoney, tvPrice,
          tvPriceCon, tvSelect);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. In the
    // et_price case above, the message would end in id/et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product SKU screen layout: selection and clear buttons, a generate button, a rounded
 * image, a title, a status switcher wrapping the list, and the list itself. Both inflate overloads
 * go through bind, which checks the nine required children in a fixed order. bind builds the
 * object only when every child is found; otherwise it throws, naming the first absent id. The
 * resulting object only stores the references, and getRoot returns the LinearLayout root for use
 * as content view or child.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizProdSkuBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNotSel;

  @NonNull
  public final ShapeTextView btnSel;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvClearAll;

  @NonNull
  public final ShapeTextView tvGen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each view has passed its null check, so every field can be relied
   * on as non-null.
   */
  private ActivityMallBizProdSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNotSel, @NonNull ShapeTextView btnSel,
      @NonNull RoundedImageView ivImg, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvClearAll,
      @NonNull ShapeTextView tvGen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotSel = btnNotSel;
    this.btnSel = btnSel;
    this.ivImg = ivImg;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvClearAll = tvClearAll;
    this.tvGen = tvGen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizProdSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-based layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizProdSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view separately, so bind gets the layout root in both cases;
    // the parent only supplies context for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_mall_biz_prod_sku, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizProdSkuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup exits the block with id naming it. For example, if btn_not_sel and
    // btn_sel are present but iv_img is not, id stays R.id.iv_img and the message names it.
    missingId: {
      id = R.id.btn_not_sel;
      ShapeTextView btnNotSel = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSel == null) {
        break missingId;
      }

      id = R.id.btn_sel;
      ShapeTextView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      ShapeTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_gen;
      ShapeTextView tvGen = ViewBindings.findChildViewById(rootView, id);
      if (tvGen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityMallBizProdSkuBinding((LinearLayout) rootView, btnNotSel, btnSel, ivImg,
          pageStateSwitcher, rvList, titleBar, tvClearAll, tvGen, tvTitle);
    }
    // Only reachable through a break; the resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_goods_sku layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing root to bind. Both paths end in bind, which finds each child by ID
 * and stops at the first absent one. Only when every child is found does bind pass all the
 * references to the private constructor. All fields are final and set once, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.MallGoodsNumView;
import com.dratetia.mall.widget.mall.sku.SkuSelectView;

public final class DialogGoodsSkuBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, reached from outside only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MallGoodsNumView goodsNumView;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final ShapeRelativeLayout llShopImg;

  @NonNull
  public final ShapeTextView rbNull;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here rather than searching
   * for a child, so both fields name one view.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RecyclerView rvListSubmit;

  @NonNull
  public final SkuSelectView scrollSkuList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeRelativeLayout sllParent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ShapeTextView tvShopCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances are built only by bind, after every lookup has succeeded; that is
   * what keeps each NonNull field from ever holding null.
   */
  private DialogGoodsSkuBinding(@NonNull LinearLayout rootView,
      @NonNull MallGoodsNumView goodsNumView, @NonNull FrameLayout ivClose,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llCon, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout llShop, @NonNull ShapeRelativeLayout llShopImg,
      @NonNull ShapeTextView rbNull, @NonNull LinearLayout rlParent,
      @NonNull RecyclerView rvListSubmit, @NonNull SkuSelectView scrollSkuList,
      @NonNull NestedScrollView scrollView, @NonNull ShapeRelativeLayout sllParent,
      @NonNull TextView tvMoney, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelect, @NonNull ShapeTextView tvShopCount, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.goodsNumView = goodsNumView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llCon = llCon;
    this.llMoney = llMoney;
    this.llShop = llShop;
    this.llShopImg = llShopImg;
    this.rbNull = rbNull;
    this.rlParent = rlParent;
    this.rvListSubmit = rvListSubmit;
    this.scrollSkuList = scrollSkuList;
    this.scrollView = scrollView;
    this.sllParent = sllParent;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
    this.tvShopCount = tvShopCount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes in the XML are
   * therefore not resolved against any container.
   */
  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root by hand when asked. This way bind receives
   * the layout root itself, not the parent that inflate returns when it attaches. Passing parent
   * still lets the root's layout parameters be built from it. When attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the ID that was being sought.
    missingId: {
      id = R.id.goods_num_view;
      MallGoodsNumView goodsNumView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumView == null) {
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

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_img;
      ShapeRelativeLayout llShopImg = ViewBindings.findChildViewById(rootView, id);
      if (llShopImg == null) {
        break missingId;
      }

      id = R.id.rb_null;
      ShapeTextView rbNull = ViewBindings.findChildViewById(rootView, id);
      if (rbNull == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this slot. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.rv_list_submit;
      RecyclerView rvListSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rvListSubmit == null) {
        break missingId;
      }

      id = R.id.scrollSkuList;
      SkuSelectView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sll_parent;
      ShapeRelativeLayout sllParent = ViewBindings.findChildViewById(rootView, id);
      if (sllParent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      ShapeTextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups above returned non-null.
      return new DialogGoodsSkuBinding((LinearLayout) rootView, goodsNumView, ivClose, ivImg,
          llCon, llMoney, llShop, llShopImg, rbNull, rlParent, rvListSubmit, scrollSkuList,
          scrollView, sllParent, tvMoney, tvOldPrice, tvPrice, tvSelect, tvShopCount, tvTitle,
          viewLine);
    }
    // Example: if every view through tv_old_price is found but tv_price is absent, id equals
    // R.id.tv_price here. The message then ends with the full name that getResourceName returns,
    // in the package:id/tv_price form. Views later in the order, such as tv_title, are never
    // examined, so each call reports one missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers need no try block, and a layout that lacks
    // a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

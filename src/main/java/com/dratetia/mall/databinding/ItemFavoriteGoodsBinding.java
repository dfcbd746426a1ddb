/*
 * Holds typed references to the views of the item_favorite_goods layout, whose root is a
 * RelativeLayout containing a SwipeRevealLayout and the goods views. The inflate overloads create
 * the tree and hand the root to bind, which may also be called on a view inflated elsewhere. bind
 * looks up seven children by their IDs in a fixed order and constructs the binding only if all are
 * present. The first missing child ends the lookup with an exception naming its ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ItemFavoriteGoodsBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind after a cast to RelativeLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ShapeLinearLayout llGoods;

  /**
   * Found as a child of the root, like every other field here, so the root itself is not the swipe
   * container.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvCancelCollection;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemFavoriteGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ShapeLinearLayout llGoods, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView tvCancelCollection, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llGoods = llGoods;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvCancelCollection = tvCancelCollection;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters from the XML are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; parent is used only to build its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_favorite_goods, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteGoodsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs here use camelCase names; as an example, if ivGoods and llGoods exist but
      // swipeRevealLayout does not, id holds R.id.swipeRevealLayout when the block exits and that
      // is the name reported.
      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llGoods;
      ShapeLinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelCollection;
      TextView tvCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollection == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ItemFavoriteGoodsBinding((RelativeLayout) rootView, ivGoods, llGoods,
          swipeRevealLayout, tvCancelCollection, tvGoodsName, tvGoodsPrice, tvStatus);
    }
    // Resolves the ID to a name of the form package:id/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

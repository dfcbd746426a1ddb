/*
 * Wraps the item_business_goods_setting_price layout: a LinearLayout root holding an EditText and
 * two shape views. inflate creates the view and passes it to bind, which looks up et_price, rb_del
 * and rb_text in that order. bind throws NullPointerException naming the first of these that is
 * absent, so no field of a returned binding is null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemBusinessGoodsSettingPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ShapeRelativeLayout rbDel;

  @NonNull
  public final ShapeTextView rbText;

  private ItemBusinessGoodsSettingPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPrice, @NonNull ShapeRelativeLayout rbDel, @NonNull ShapeTextView rbText) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.rbDel = rbDel;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessGoodsSettingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the row's layout_ attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessGoodsSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params resolve; passing false here keeps the returned
    // view as the item root that bind needs. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_business_goods_setting_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessGoodsSettingPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.rb_del;
      // rbDel is a ShapeRelativeLayout; a view under rb_del of another type throws
      // ClassCastException at this assignment.
      ShapeRelativeLayout rbDel = ViewBindings.findChildViewById(rootView, id);
      if (rbDel == null) {
        break missingId;
      }

      id = R.id.rb_text;
      ShapeTextView rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemBusinessGoodsSettingPriceBinding((LinearLayout) rootView, etPrice, rbDel,
          rbText);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_goods_num layout. bind finds four children by id, an EditText, a plain View and
 * two ShapeTextViews, and pairs them with the LinearLayout root. inflate builds the tree from the
 * layout and hands its root to bind, so both paths share the same checks. Lookups run in the order
 * et_num, rl_parent, tv_add, tv_jian and stop at the first absent id.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class WidgetGoodsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  /**
   * Typed as a plain View, so whatever view carries rl_parent is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View rlParent;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvJian;

  private WidgetGoodsNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull View rlParent, @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvJian) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.rlParent = rlParent;
    this.tvAdd = tvAdd;
    this.tvJian = tvJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The add is done below, and it requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.widget_goods_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsNumBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // Example: if et_num exists but rl_parent does not, the block exits with id equal to
    // R.id.rl_parent and the message names rl_parent. tv_add and tv_jian are not searched.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      View rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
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

      // The root is cast only after all four lookups, so a root that is not a LinearLayout shows
      // up as ClassCastException rather than as the missing-view message.
      return new WidgetGoodsNumBinding((LinearLayout) rootView, etNum, rlParent, tvAdd, tvJian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

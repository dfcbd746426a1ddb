/*
 * Binds the two text views of the item_mall_biz_order_log layout, a time and a content line.
 * inflate creates the layout and hands it to bind, which finds tv_con and then tv_time under the
 * root. bind stops with a NullPointerException naming the first id it cannot find.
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

import com.dratetia.mall.R;

public final class ItemMallBizOrderLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTime;

  private ItemMallBizOrderLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCon,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCon = tvCon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so bind always receives the layout root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_biz_order_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_con is checked before tv_time. If both are absent, only tv_con is reported, because the
      // first break ends the search.
      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMallBizOrderLogBinding((LinearLayout) rootView, tvCon, tvTime);
    }
    // id still holds the failed lookup's id here; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mall_biz_order_send_select layout, which has a single required child, tv_title,
 * under a LinearLayout root. inflate builds the layout and calls bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming tv_title.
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

public final class ItemMallBizOrderSendSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizOrderSendSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizOrderSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind gets the inflated root itself. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_biz_order_send_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderSendSelectBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean tv_title was not found, and id is R.id.tv_title
    // when the message is built.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemMallBizOrderSendSelectBinding((LinearLayout) rootView, tvTitle);
    }
    // Turns the numeric id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

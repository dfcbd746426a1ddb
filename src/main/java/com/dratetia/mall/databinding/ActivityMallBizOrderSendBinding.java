/*
 * Wraps the order-send screen's view tree so callers can use its eleven named children as typed
 * fields instead of looking them up by id. Both inflate overloads build the tree from
 * R.layout.activity_mall_biz_order_send and pass its root to bind; bind can also be called
 * directly on a tree that is already inflated. bind looks up every child in a fixed order and
 * builds the object only when all are present. Otherwise it throws, naming the first missing id.
 * After construction the object only holds references, and getRoot hands back the LinearLayout
 * root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizOrderSendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as LinearLayout
   * without casting it themselves.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewUpdateLine;

  private ActivityMallBizOrderSendBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etNumber, @NonNull ImageView ivScan,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSelectAll, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull View viewUpdateLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNumber = etNumber;
    this.ivScan = ivScan;
    this.ivSelectAll = ivSelectAll;
    this.llName = llName;
    this.llSelectAll = llSelectAll;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.viewUpdateLine = viewUpdateLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, which suits use as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view separately. Attaching here would make
    // the inflater return the parent, and bind would then run against the wrong root. The parent
    // is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_mall_biz_order_send, parent, false);
    // A true flag with a null parent fails with a NullPointerException on the next line, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizOrderSendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first lookup that returns null leaves the block with id still set to that view. For
    // example, if et_number is absent, btn_submit passes and id stays R.id.et_number for the error
    // below.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_update_line;
      View viewUpdateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMallBizOrderSendBinding((LinearLayout) rootView, btnSubmit, etNumber,
          ivScan, ivSelectAll, llName, llSelectAll, pageStateSwitcher, rvList, titleBar, tvName,
          viewUpdateLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

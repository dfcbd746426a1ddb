/*
 * Binds the dialog_market_refresh layout, rooted at a ShapeLinearLayout, to six required child
 * views. inflate turns the layout resource into a view tree and hands the root to bind. bind looks
 * up btn_submit, ll_my_jf, tv_cancel, tv_jf_num, tv_my_point and tv_title in that order, and only
 * constructs the binding when all six are present. A miss ends the search and throws with the
 * missing id's resource name.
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
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogMarketRefreshBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LinearLayout llMyJf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJfNum;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, so the non-null annotations on every field hold for any
   * binding a caller receives.
   */
  private DialogMarketRefreshBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LinearLayout llMyJf, @NonNull TextView tvCancel,
      @NonNull TextView tvJfNum, @NonNull TextView tvMyPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llMyJf = llMyJf;
    this.tvCancel = tvCancel;
    this.tvJfNum = tvJfNum;
    this.tvMyPoint = tvMyPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it gets no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, which bind
    // needs. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketRefreshBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById looks only beneath rootView, so a view carrying this id on the root
      // itself would not be found.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_my_jf;
      LinearLayout llMyJf = ViewBindings.findChildViewById(rootView, id);
      if (llMyJf == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_jf_num;
      TextView tvJfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJfNum == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ShapeLinearLayout.
      return new DialogMarketRefreshBinding((ShapeLinearLayout) rootView, btnSubmit, llMyJf,
          tvCancel, tvJfNum, tvMyPoint, tvTitle);
    }
    // id holds the id of the first lookup that failed, so the message names exactly one view, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

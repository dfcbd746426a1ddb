/*
 * Gives typed access to the fourteen required views of R.layout.activity_mp_deal_order, among them
 * a QR image, a scroll container and the text fields for the order's details. Both inflate
 * overloads build the tree and funnel into bind. bind looks up each id in a fixed sequence, wraps
 * the title bar in its own binding, and passes everything to the private constructor. A binding
 * either holds every view or is never created: the first id that cannot be found aborts with a
 * NullPointerException that names it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityMpDealOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the lookup assigns whatever view sits under R.id.btn_copy to that
   * type; a view that is not a TextView fails with ClassCastException.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ScrollView scroll;

  /**
   * Stored as a nested binding, so inner title bar views are reached through it rather than by
   * another lookup.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPill;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyTime;

  @NonNull
  public final TextView tvYen;

  /**
   * Private; bind calls it only after all fourteen lookups have returned non-null views, in the
   * same order as the parameters.
   */
  private ActivityMpDealOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull ImageView ivQr, @NonNull ScrollView scroll, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvCode, @NonNull TextView tvExpire,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPill, @NonNull TextView tvState,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvVerifyTime,
      @NonNull TextView tvYen) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivQr = ivQr;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvExpire = tvExpire;
    this.tvOrderNo = tvOrderNo;
    this.tvPill = tvPill;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVerifyTime = tvVerifyTime;
    this.tvYen = tvYen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMpDealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpDealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the inflated root as the value handed to
    // bind; inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_mp_deal_order, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree containing these ids can be bound; lookups search beneath rootView, and nothing
   * is returned until every id is found.
   */
  @NonNull
  public static ActivityMpDealOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step first stores the id it is about to check, so a break leaves that id behind. For
    // example, with btn_copy, iv_qr and scroll present but no titleBar, id ends as R.id.titleBar
    // and the ten text views after it are never searched for.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as a plain View because the field holds the wrapping binding; the wrap happens only
      // after this null check succeeds.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pill;
      TextView tvPill = ViewBindings.findChildViewById(rootView, id);
      if (tvPill == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_time;
      TextView tvVerifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      id = R.id.tv_yen;
      TextView tvYen = ViewBindings.findChildViewById(rootView, id);
      if (tvYen == null) {
        break missingId;
      }

      // Runs only when nothing is missing; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMpDealOrderBinding((LinearLayout) rootView, btnCopy, ivQr, scroll,
          binding_titleBar, tvAmount, tvCode, tvExpire, tvOrderNo, tvPill, tvState, tvTip, tvTitle,
          tvVerifyTime, tvYen);
    }
    // getResourceName turns the raw integer into the id's package:type/name text, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_business_withdrawal_account layout, which holds twelve required children:
 * three LinearLayouts, four TextViews, two ShapeTextViews, a MultipleStatusView, a plain View and
 * an included title bar wrapped in a LayoutTitleBarBinding. Both inflate overloads run through
 * bind. bind resolves the ids in the order the fields are declared and either returns a fully
 * populated instance or throws a NullPointerException naming the first absent id. The fields are
 * public and final, so screens use the widgets directly but cannot replace them.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityBusinessWithdrawalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final TextView etCard;

  @NonNull
  public final TextView etNumber;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final MultipleStatusView multiPage;

  @NonNull
  public final ShapeTextView rbBind;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewLine;

  private ActivityBusinessWithdrawalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull TextView etCard, @NonNull TextView etNumber,
      @NonNull TextView etUserName, @NonNull LinearLayout llCard, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llUserName, @NonNull MultipleStatusView multiPage,
      @NonNull ShapeTextView rbBind, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etNumber = etNumber;
    this.etUserName = etUserName;
    this.llCard = llCard;
    this.llNumber = llNumber;
    this.llUserName = llUserName;
    this.multiPage = multiPage;
    this.rbBind = rbBind;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because inflate with attach true returns the parent, and
    // bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_business_withdrawal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessWithdrawalAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById looks only below rootView, so the root's own id never satisfies a
      // lookup.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_card;
      TextView etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextView etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.multi_page;
      // multiPage is held as the app's own MultipleStatusView class; a view with this id but
      // another type fails with ClassCastException at this assignment, not with the missing-view
      // error.
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rb_bind;
      ShapeTextView rbBind = ViewBindings.findChildViewById(rootView, id);
      if (rbBind == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped right after it is found, so a failure inside
      // LayoutTitleBarBinding.bind surfaces before tv_money and view_line are checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so any widget carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all twelve ids resolve; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityBusinessWithdrawalAccountBinding((LinearLayout) rootView, btnSubmit, etCard,
          etNumber, etUserName, llCard, llNumber, llUserName, multiPage, rbBind, binding_titleBar,
          tvMoney, viewLine);
    }
    // id still holds the last id tried, e.g. R.id.et_number when only that view is absent, and
    // getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_market_gold_recharge layout to ten typed view fields plus its RelativeLayout
 * root. inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * each required child by id in a fixed order and calls the private constructor only if every one
 * is present. A missing child ends binding with a NullPointerException naming that child's
 * resource, so a binding never holds a null field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMarketGoldRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through the ViewBinding method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeLinearLayout here, while R.id.btn_submit binds a ShapeTextView in the detail
   * layout. Each binding resolves the id within its own layout, so the field type follows this
   * layout's widget.
   */
  @NonNull
  public final ShapeLinearLayout btnSubmit;

  @NonNull
  public final ImageView ivAgreementChecked;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRechargeCon;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityMarketGoldRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout btnSubmit, @NonNull ImageView ivAgreementChecked,
      @NonNull LinearLayout llAgreement, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList, @NonNull TitleBar titleBar,
      @NonNull TextView tvRechargeCon, @NonNull TextView tvRechargeTitle,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAgreementChecked = ivAgreementChecked;
    this.llAgreement = llAgreement;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvRechargeCon = tvRechargeCon;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root; attaching happens separately, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_gold_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketGoldRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it set to the view that was not
    // found. Lookups run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.btn_submit;
      ShapeLinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivAgreementChecked;
      ImageView ivAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementChecked == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // R.id.titleBar is shared with the other market layouts; the search is scoped to rootView,
      // so it finds this layout's TitleBar.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_recharge_con;
      TextView tvRechargeCon = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCon == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; the root must be a RelativeLayout for the cast to
      // pass.
      return new ActivityMarketGoldRechargeBinding((RelativeLayout) rootView, btnSubmit,
          ivAgreementChecked, llAgreement, pageStateSwitcher, rlTop, rvList, titleBar,
          tvRechargeCon, tvRechargeTitle, tvUserProtocol);
    }
    // For example, if tvUserProtocol is the only view absent, nine views have been found and
    // discarded, id equals R.id.tvUserProtocol, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

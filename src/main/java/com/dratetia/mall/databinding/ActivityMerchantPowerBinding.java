/*
 * Holds typed references to every required view of the R.layout.activity_merchant_power layout, so
 * callers never look views up by id themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind searches for each required id in a fixed order and hands the found
 * views to the private constructor. Every field is final and set once, so a binding never changes
 * after it is built. If any required view cannot be found, binding stops with a
 * NullPointerException that names that id, so a caller never receives a partly filled binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityMerchantPowerBinding implements ViewBinding {
  /**
   * The view that bind was called with, kept private and exposed only through getRoot; bind casts
   * it, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout cardLevel;

  @NonNull
  public final ShapeLinearLayout llTable;

  @NonNull
  public final RecyclerView rvPlans;

  /**
   * Holds a nested binding rather than the raw view: LayoutTitleBarBinding.bind wraps the view
   * found under R.id.titleBar, so the title bar's inner views are reached as fields of this
   * object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvLevelBadge;

  @NonNull
  public final TextView tvLevelExpire;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvQuotaCircle;

  @NonNull
  public final TextView tvQuotaGain;

  @NonNull
  public final TextView tvQuotaOther;

  @NonNull
  public final TextView tvQuotaSearch;

  @NonNull
  public final TextView tvQuotaService;

  @NonNull
  public final TextView tvQuotaShow;

  @NonNull
  public final TextView tvQuotaTop;

  private ActivityMerchantPowerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout cardLevel, @NonNull ShapeLinearLayout llTable,
      @NonNull RecyclerView rvPlans, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ShapeTextView tvLevelBadge, @NonNull TextView tvLevelExpire,
      @NonNull TextView tvLevelLabel, @NonNull TextView tvLevelName, @NonNull TextView tvQuotaCircle,
      @NonNull TextView tvQuotaGain, @NonNull TextView tvQuotaOther,
      @NonNull TextView tvQuotaSearch, @NonNull TextView tvQuotaService,
      @NonNull TextView tvQuotaShow, @NonNull TextView tvQuotaTop) {
    this.rootView = rootView;
    this.cardLevel = cardLevel;
    this.llTable = llTable;
    this.rvPlans = rvPlans;
    this.titleBar = titleBar;
    this.tvLevelBadge = tvLevelBadge;
    this.tvLevelExpire = tvLevelExpire;
    this.tvLevelLabel = tvLevelLabel;
    this.tvLevelName = tvLevelName;
    this.tvQuotaCircle = tvQuotaCircle;
    this.tvQuotaGain = tvQuotaGain;
    this.tvQuotaOther = tvQuotaOther;
    this.tvQuotaSearch = tvQuotaSearch;
    this.tvQuotaService = tvQuotaService;
    this.tvQuotaShow = tvQuotaShow;
    this.tvQuotaTop = tvQuotaTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMerchantPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching. With true, inflate would return the parent instead, and bind must receive
    // the inflated root itself.
    View root = inflater.inflate(R.layout.activity_merchant_power, parent, false);
    // A true attachToParent needs a non-null parent; the root is added as the parent's last child
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the listed ids, including one inflated elsewhere;
   * lookups search beneath rootView, and a missing id throws instead of yielding null.
   */
  @NonNull
  public static ActivityMerchantPowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so it still holds the failing id when a break leaves the
    // block. For example, if card_level and ll_table are found but rv_plans is not, id equals
    // R.id.rv_plans and the views after it are never searched for.
    missingId: {
      id = R.id.card_level;
      ShapeLinearLayout cardLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel == null) {
        break missingId;
      }

      id = R.id.ll_table;
      ShapeLinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      // Fetched as a plain View because the stored field is the wrapping binding, not a widget
      // type.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBarBinding.bind always gets a found
      // view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_level_badge;
      ShapeTextView tvLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBadge == null) {
        break missingId;
      }

      id = R.id.tv_level_expire;
      TextView tvLevelExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExpire == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      TextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_quota_circle;
      TextView tvQuotaCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaCircle == null) {
        break missingId;
      }

      id = R.id.tv_quota_gain;
      TextView tvQuotaGain = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaGain == null) {
        break missingId;
      }

      id = R.id.tv_quota_other;
      TextView tvQuotaOther = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaOther == null) {
        break missingId;
      }

      id = R.id.tv_quota_search;
      TextView tvQuotaSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaSearch == null) {
        break missingId;
      }

      id = R.id.tv_quota_service;
      TextView tvQuotaService = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaService == null) {
        break missingId;
      }

      id = R.id.tv_quota_show;
      TextView tvQuotaShow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaShow == null) {
        break missingId;
      }

      id = R.id.tv_quota_top;
      TextView tvQuotaTop = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMerchantPowerBinding((LinearLayout) rootView, cardLevel, llTable, rvPlans,
          binding_titleBar, tvLevelBadge, tvLevelExpire, tvLevelLabel, tvLevelName, tvQuotaCircle,
          tvQuotaGain, tvQuotaOther, tvQuotaSearch, tvQuotaService, tvQuotaShow, tvQuotaTop);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // shows a readable id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

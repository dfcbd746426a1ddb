/*
 * Gives typed access to the views of the activity_market_publish layout: two EditTexts, a
 * ShapeLinearLayout, a LinearLayout, two RecyclerViews, two TextViews, a TitleBar and a
 * ShowPublishVideoView. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the ten children in a fixed order and hands them to the private constructor. A missing
 * child ends the lookup at once with a NullPointerException naming its id, so no field of a
 * returned binding is null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.show.ShowPublishVideoView;

public final class ActivityMarketPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ShapeLinearLayout llMoney;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RecyclerView rvMoneyType;

  @NonNull
  public final RecyclerView rvSelectType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final ShowPublishVideoView videoView;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivityMarketPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etMoney, @NonNull ShapeLinearLayout llMoney,
      @NonNull LinearLayout rlAddress, @NonNull RecyclerView rvMoneyType,
      @NonNull RecyclerView rvSelectType, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvMoneyTitle, @NonNull ShowPublishVideoView videoView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.llMoney = llMoney;
    this.rlAddress = rlAddress;
    this.rvMoneyType = rvMoneyType;
    this.rvSelectType = rvSelectType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvMoneyTitle = tvMoneyTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the root's
    // LayoutParams. The addView call below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPublishBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the return to the throw, with id left at the
    // failed view's id.
    missingId: {
      // The checks run in declaration order, so when several views are missing only the first one
      // is reported; for example, etContent if it is absent.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      ShapeLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_address;
      LinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rv_money_type;
      RecyclerView rvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (rvMoneyType == null) {
        break missingId;
      }

      id = R.id.rv_select_type;
      RecyclerView rvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Assigning the found view to ShowPublishVideoView fails with ClassCastException if the
      // layout puts another view type under video_view.
      ShowPublishVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityMarketPublishBinding((LinearLayout) rootView, etContent, etMoney, llMoney,
          rlAddress, rvMoneyType, rvSelectType, titleBar, tvAddress, tvMoneyTitle, videoView);
    }
    // For example, a layout that lacks rv_select_type but holds the earlier views ends here with
    // id equal to R.id.rv_select_type, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

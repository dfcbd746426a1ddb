/*
 * Binds the activity_identify_fish layout: two ShapeTextViews, a RelativeLayout, three TextViews
 * and an included title bound through LayoutTitleWitheBinding. Inflating always goes through bind,
 * which resolves the seven children in declaration order. It constructs the binding only after all
 * seven are found. The first id that fails to resolve ends binding with a NullPointerException
 * naming that id, so later children are never looked up. Each field is public, final and set once,
 * so callers read the fields directly after bind returns.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityIdentifyFishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSelect;

  @NonNull
  public final ShapeTextView btnTack;

  @NonNull
  public final RelativeLayout llBg;

  /**
   * Holds the binding built from the included view with id titleBar, not that view itself.
   */
  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  private ActivityIdentifyFishBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSelect, @NonNull ShapeTextView btnTack,
      @NonNull RelativeLayout llBg, @NonNull LayoutTitleWitheBinding titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvInfo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnTack = btnTack;
    this.llBg = llBg;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyFishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identify_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyFishBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_select;
      ShapeTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_tack;
      ShapeTextView btnTack = ViewBindings.findChildViewById(rootView, id);
      if (btnTack == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is found as a plain View because its type comes from the included layout. The
      // nested bind on it runs before tv_content is looked up.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityIdentifyFishBinding((RelativeLayout) rootView, btnSelect, btnTack, llBg,
          binding_titleBar, tvContent, tvInfo, tvNum);
    }
    // If tv_info and tv_num are both missing, id still holds R.id.tv_info when the break fires, so
    // only tv_info appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_merchant_center_footer tree, a LinearLayout root with ten required descendants,
 * to typed final fields. inflate creates the tree and calls bind, and bind can also wrap an
 * existing tree. bind resolves the children by id in declaration order and throws on the first
 * absent one. The root is held twice, as rootView for getRoot and as merchantCenterFooter.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class LayoutMerchantCenterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFooterCenter;

  @NonNull
  public final ImageView ivFooterData;

  @NonNull
  public final ImageView ivFooterService;

  @NonNull
  public final LinearLayout llFooterCenter;

  @NonNull
  public final LinearLayout llFooterData;

  /**
   * A RelativeLayout, while llFooterCenter and llFooterData are LinearLayout. The view with id
   * llFooterService must be of this class, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFooterService;

  /**
   * This is the root view itself, assigned by casting in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout merchantCenterFooter;

  @NonNull
  public final TextView tvFooterCenter;

  @NonNull
  public final TextView tvFooterData;

  @NonNull
  public final TextView tvFooterService;

  /**
   * Typed as ShapeTextView, so bind requires the tvServiceBadge view to be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeTextView tvServiceBadge;

  private LayoutMerchantCenterFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFooterCenter, @NonNull ImageView ivFooterData,
      @NonNull ImageView ivFooterService, @NonNull LinearLayout llFooterCenter,
      @NonNull LinearLayout llFooterData, @NonNull RelativeLayout llFooterService,
      @NonNull LinearLayout merchantCenterFooter, @NonNull TextView tvFooterCenter,
      @NonNull TextView tvFooterData, @NonNull TextView tvFooterService,
      @NonNull ShapeTextView tvServiceBadge) {
    this.rootView = rootView;
    this.ivFooterCenter = ivFooterCenter;
    this.ivFooterData = ivFooterData;
    this.ivFooterService = ivFooterService;
    this.llFooterCenter = llFooterCenter;
    this.llFooterData = llFooterData;
    this.llFooterService = llFooterService;
    this.merchantCenterFooter = merchantCenterFooter;
    this.tvFooterCenter = tvFooterCenter;
    this.tvFooterData = tvFooterData;
    this.tvFooterService = tvFooterService;
    this.tvServiceBadge = tvServiceBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantCenterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantCenterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only informs the root's layout params.
    // addView below performs attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_merchant_center_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantCenterFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivFooterCenter;
      // These ids use camel-case names, unlike the other footer layouts. The lookups depend on
      // these exact names, so an id renamed in the layout alone makes bind throw.
      ImageView ivFooterCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterCenter == null) {
        break missingId;
      }

      id = R.id.ivFooterData;
      ImageView ivFooterData = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterData == null) {
        break missingId;
      }

      id = R.id.ivFooterService;
      ImageView ivFooterService = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterService == null) {
        break missingId;
      }

      id = R.id.llFooterCenter;
      LinearLayout llFooterCenter = ViewBindings.findChildViewById(rootView, id);
      if (llFooterCenter == null) {
        break missingId;
      }

      id = R.id.llFooterData;
      LinearLayout llFooterData = ViewBindings.findChildViewById(rootView, id);
      if (llFooterData == null) {
        break missingId;
      }

      id = R.id.llFooterService;
      RelativeLayout llFooterService = ViewBindings.findChildViewById(rootView, id);
      if (llFooterService == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is taken by cast. A root that is
      // not a LinearLayout throws ClassCastException at this point.
      LinearLayout merchantCenterFooter = (LinearLayout) rootView;

      id = R.id.tvFooterCenter;
      TextView tvFooterCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCenter == null) {
        break missingId;
      }

      id = R.id.tvFooterData;
      TextView tvFooterData = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterData == null) {
        break missingId;
      }

      id = R.id.tvFooterService;
      TextView tvFooterService = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterService == null) {
        break missingId;
      }

      id = R.id.tvServiceBadge;
      ShapeTextView tvServiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBadge == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as merchantCenterFooter.
      return new LayoutMerchantCenterFooterBinding((LinearLayout) rootView, ivFooterCenter,
          ivFooterData, ivFooterService, llFooterCenter, llFooterData, llFooterService,
          merchantCenterFooter, tvFooterCenter, tvFooterData, tvFooterService, tvServiceBadge);
    }
    // Example: if the ivFooter and llFooter views are all found but tvFooterCenter is absent, id
    // still holds R.id.tvFooterCenter. The message then ends with package:id/tvFooterCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

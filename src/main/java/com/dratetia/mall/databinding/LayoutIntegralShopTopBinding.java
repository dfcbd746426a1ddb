/*
 * Binds the integral shop header: a RelativeLayout root with a ShapeLinearLayout record area, a
 * count text view and a background view. inflate builds R.layout.layout_integral_shop_top and
 * passes its root to bind. bind resolves the three children by ID and builds the instance. The
 * first missing child ends the search with an exception naming it.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class LayoutIntegralShopTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is found by the ID rl_record and typed as a ShapeLinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final ShapeLinearLayout rlRecord;

  @NonNull
  public final TextView tvCount;

  /**
   * This is bound as a plain View, so the view with ID view_bg may be any View subtype.
   */
  @NonNull
  public final View viewBg;

  private LayoutIntegralShopTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout rlRecord, @NonNull TextView tvCount, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rlRecord = rlRecord;
    this.tvCount = tvCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralShopTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached, so the returned root is the
    // header itself.
    View root = inflater.inflate(R.layout.layout_integral_shop_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralShopTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is rl_record, tv_count, view_bg. id holds the current ID, so the failure
    // path below reports the right one.
    missingId: {
      id = R.id.rl_record;
      ShapeLinearLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This is reached only when all three children are non-null. The root cast requires a
      // RelativeLayout.
      return new LayoutIntegralShopTopBinding((RelativeLayout) rootView, rlRecord, tvCount, viewBg);
    }
    // The message names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

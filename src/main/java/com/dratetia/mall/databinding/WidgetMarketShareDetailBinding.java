/*
 * Binds the widget_market_share_detail layout, whose root is a NestedScrollView, to typed fields
 * for its content container, image list and three text views. Each inflate path builds the tree
 * and passes it to bind, which resolves the children in a fixed order and builds the holder only
 * when all of them exist. getRoot hands back the scroll view so callers can add it to a hierarchy
 * or measure it. A missing child ends binding with an exception that names it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class WidgetMarketShareDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final RecyclerView rvShareImg;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Only bind calls this, after checking each view for null, so every field of a built instance
   * refers to a real view.
   */
  private WidgetMarketShareDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llShareContent, @NonNull RecyclerView rvShareImg,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareTime,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.llShareContent = llShareContent;
    this.rvShareImg = rvShareImg;
    this.tvShareContent = tvShareContent;
    this.tvShareTime = tvShareTime;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMarketShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMarketShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params, and attaching is
    // done below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_market_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMarketShareDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // The first lookup that returns null breaks here; for example, with ll_share_content and
    // rv_share_img present but tv_share_content absent, the break leaves id set to
    // tv_share_content's id.
    missingId: {
      id = R.id.ll_share_content;
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.rv_share_img;
      RecyclerView rvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (rvShareImg == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass; a root of another type throws
      // ClassCastException instead of returning.
      return new WidgetMarketShareDetailBinding((NestedScrollView) rootView, llShareContent,
          rvShareImg, tvShareContent, tvShareTime, tvShareTitle);
    }
    // getResourceName yields the full name, ending in id/ followed by the entry, so the message
    // points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

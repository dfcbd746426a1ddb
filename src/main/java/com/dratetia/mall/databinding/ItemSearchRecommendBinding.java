/*
 * Binds the item_search_recommend layout: a LinearLayout root that doubles as llContent, plus an
 * ImageView, a RoundButton and a TextView found beneath it. inflate creates the tree and hands the
 * root to bind. bind resolves the three children in order and only then builds the binding. A
 * missing child stops it with an exception naming that id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundButton;

public final class ItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundButton normalMarkView;

  @NonNull
  public final TextView tvContent;

  private ItemSearchRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull LinearLayout llContent, @NonNull RoundButton normalMarkView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.llContent = llContent;
    this.normalMarkView = normalMarkView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind casts to
    // LinearLayout. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.item_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // There is no lookup here: llContent is the root itself, so no break is possible at this
      // step. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.normalMarkView;
      RoundButton normalMarkView = ViewBindings.findChildViewById(rootView, id);
      if (normalMarkView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSearchRecommendBinding((LinearLayout) rootView, ivHot, llContent,
          normalMarkView, tvContent);
    }
    // For example, with normalMarkView missing, ivHot has already passed, the id local holds
    // normalMarkView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

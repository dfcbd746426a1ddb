/*
 * Binds the item_same_city_select layout to typed fields: a RelativeLayout root with a FrameLayout
 * llContent and two title texts, tvTitle and tvTitleEn. inflate creates the tree and passes it to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one not found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemSameCitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemSameCitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llContent, @NonNull TextView tvTitle, @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_same_city_select, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets the method return the item root; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCitySelectBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup (ll_content, tv_title or tv_title_en), which the
    // code after the block reports.
    missingId: {
      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemSameCitySelectBinding((RelativeLayout) rootView, llContent, tvTitle,
          tvTitleEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

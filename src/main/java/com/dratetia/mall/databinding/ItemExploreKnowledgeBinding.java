/*
 * Wraps the item_explore_knowledge layout, a LinearLayout root with a rounded cover image and two
 * text views, in a binding with one final field per view. The inflate overloads create the views,
 * attach them only on request, and defer to bind, which resolves children by id in a fixed order.
 * A missing child stops construction with a NullPointerException naming that id, so no instance is
 * ever partly filled.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemExploreKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  private ItemExploreKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a container, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root and not the
    // parent; attachment follows via addView only when attachToParent is true, and needs parent
    // non-null then.
    View root = inflater.inflate(R.layout.item_explore_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreKnowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error: with both iv_cover and tv_sub missing, the message names
      // iv_cover.
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three children were found; fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemExploreKnowledgeBinding((LinearLayout) rootView, ivCover, tvSub, tvTitle);
    }
    // getResourceName gives a readable name for the failing id; it throws
    // Resources.NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_fish_atlas layout, a FrameLayout root with one ImageView and five text views, to
 * typed final fields. inflate creates the tree, adds it to a parent only on request, and passes it
 * to bind; bind can also be used alone on an already inflated view. bind resolves the six children
 * by id in a fixed order and throws, naming the first absent id, so a returned binding never holds
 * a null view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemFishAtlasBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout; bind casts the given root to this class, so the layout's root must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLatin;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPick;

  private ItemFishAtlasBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvCount, @NonNull TextView tvLatin, @NonNull TextView tvMeta,
      @NonNull TextView tvName, @NonNull TextView tvPick) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvLatin = tvLatin;
    this.tvMeta = tvMeta;
    this.tvName = tvName;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; when
    // attachToParent is true the addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fish_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishAtlasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each check records its id first; for instance, if only tv_pick were missing, five lookups
      // pass and the break leaves id equal to R.id.tv_pick.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_latin;
      TextView tvLatin = ViewBindings.findChildViewById(rootView, id);
      if (tvLatin == null) {
        break missingId;
      }

      id = R.id.tv_meta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemFishAtlasBinding((FrameLayout) rootView, ivImg, tvCount, tvLatin, tvMeta,
          tvName, tvPick);
    }
    // Turns the failing id into its resource name so the exception points at the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

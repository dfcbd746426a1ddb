/*
 * Holds typed references to the views of the item_punctuation_pro_open layout, whose root is a
 * ShapeLinearLayout holding one ShapeView and four TextViews. Both inflate overloads end in bind,
 * which looks up each child by id and either builds the holder or throws, so a caller with an
 * already inflated root can call bind directly. The fields are final, so a holder stays tied to
 * the one view tree it was bound from.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class ItemPunctuationProOpenBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationProOpenBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeView ivSelect, @NonNull TextView tvContent, @NonNull TextView tvDw,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvDw = tvDw;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root
    // carries none until it is added somewhere; nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root the parent's layout params while leaving it
    // detached; attaching on the next line keeps bind working on this same root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_punctuation_pro_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so the error names the earliest missing id: with iv_select
    // present but tv_content and tv_price both absent, the message names tv_content.
    missingId: {
      id = R.id.iv_select;
      ShapeView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPunctuationProOpenBinding((ShapeLinearLayout) rootView, ivSelect, tvContent,
          tvDw, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message ends with, for example, id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

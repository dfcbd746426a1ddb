/*
 * Wraps the view tree of the dialog_group_goods_fish_pond layout in one object whose public fields
 * give typed access to its LinearLayout root, an rl_content ShapeLinearLayout, an rv_list
 * RecyclerView and two ShapeTextViews. Both inflate overloads end in bind. bind either finds every
 * required view or throws, so a returned instance never holds a null field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogGroupGoodsFishPondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final ShapeTextView tvOk;

  private DialogGroupGoodsFishPondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout rlContent,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupGoodsFishPondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupGoodsFishPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. The parent, when given, still
    // supplies layout params. Passing true would make inflate return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_group_goods_fish_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupGoodsFishPondBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, with rl_content present and rv_list absent, the block stops at rv_list
    // and the message names that resource.
    missingId: {
      // This cast is unchecked: a root that is not a LinearLayout throws ClassCastException here,
      // before any id lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_content;
      ShapeLinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogGroupGoodsFishPondBinding((LinearLayout) rootView, llContent, rlContent,
          rvList, tvClear, tvOk);
    }
    // This is reached only by a break. getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

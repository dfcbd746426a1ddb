/*
 * Binds a knowledge category item whose whole layout is a single ShapeTextView. The root and
 * tvText are the same view, so bind needs no ID lookup and cannot fail on a missing child.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemKnowledgeClassbBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * This is the same object as the root: bind passes one view for both constructor arguments.
   */
  @NonNull
  public final ShapeTextView tvText;

  private ItemKnowledgeClassbBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeClassbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeClassbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_classb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeClassbBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null view. This check is the only thing
    // that stops a null root from producing an instance with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root of item_knowledge_classb is not a
    // ShapeTextView.
    ShapeTextView tvText = (ShapeTextView) rootView;

    return new ItemKnowledgeClassbBinding((ShapeTextView) rootView, tvText);
  }
}

/*
 * Binds a small knowledge category item: a text view and a ShapeView line under a LinearLayout
 * root. inflate builds R.layout.item_knowledge_classa and passes its root to bind. bind resolves
 * both children by ID, or throws naming the first one missing.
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

import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class ItemKnowledgeClassaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * This is typed as ShapeView, so the view with ID view_line must be a ShapeView in the layout.
   */
  @NonNull
  public final ShapeView viewLine;

  private ItemKnowledgeClassaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull ShapeView viewLine) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeClassaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeClassaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_classa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeClassaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_text is searched first, then view_line. If tv_text is missing, view_line is never looked
    // up.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      ShapeView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemKnowledgeClassaBinding((LinearLayout) rootView, tvText, viewLine);
    }
    // The message names only the first absent child, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

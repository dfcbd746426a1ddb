/*
 * Wraps the item_punctuation_pro_select layout, whose root is itself a single TextView, so the
 * holder exposes that one view both as getRoot() and as tvType. Inflating and binding follow the
 * same two-step path as the other item holders, but bind needs no id lookups.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemPunctuationProSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemPunctuationProSelectBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punctuation_pro_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProSelectBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception here; there are no child ids to search, since
    // a TextView root cannot hold children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvType is the root under another name, so text set through either shows in the same view; a
    // root that is not a TextView fails here with ClassCastException.
    TextView tvType = (TextView) rootView;

    return new ItemPunctuationProSelectBinding((TextView) rootView, tvType);
  }
}

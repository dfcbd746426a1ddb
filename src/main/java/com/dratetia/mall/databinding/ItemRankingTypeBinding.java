/*
 * Binds the item_ranking_type layout, whose root is a RoundLinear exposed both through getRoot()
 * and as flContent, with a single TextView found beneath it. Both inflate overloads end in bind,
 * which returns the binding or throws an exception naming the missing id.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundLinear;

public final class ItemRankingTypeBinding implements ViewBinding {
  @NonNull
  private final RoundLinear rootView;

  @NonNull
  public final RoundLinear flContent;

  @NonNull
  public final TextView tvText;

  /**
   * rootView and flContent receive the same object from bind.
   */
  private ItemRankingTypeBinding(@NonNull RoundLinear rootView, @NonNull RoundLinear flContent,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a RoundLinear or this cast throws ClassCastException. Because it is the
      // root, it needs no null check.
      RoundLinear flContent = (RoundLinear) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemRankingTypeBinding((RoundLinear) rootView, flContent, tvText);
    }
    // Only tv_text can be reported, since it is the sole lookup that breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

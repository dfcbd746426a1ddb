/*
 * Holds direct references to the image and three text views of one inflated row, so callers can
 * fill the row without repeated view lookups. Both inflate methods end in bind, and callers can
 * also pass an existing view to bind directly. bind finds every required child by id and throws at
 * once if any is absent, so a returned binding always has all of its fields set.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationAuthBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAddress;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFish;

  private ItemPunctuationAuthBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivAddress, @NonNull ShapeLinearLayout rlContent,
      @NonNull TextView tvDis, @NonNull TextView tvEnvironment, @NonNull TextView tvFish) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.rlContent = rlContent;
    this.tvDis = tvDis;
    this.tvEnvironment = tvEnvironment;
    this.tvFish = tvFish;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a parent only supplies layout parameters here.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_punctuation_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the id of the first view not found;
    // views later in the order are never searched.
    missingId: {
      id = R.id.iv_address;
      RoundedImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // No lookup here: the root itself is the content container, and this cast throws
      // ClassCastException if the root is another view type.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      return new ItemPunctuationAuthBinding((ShapeLinearLayout) rootView, ivAddress, rlContent,
          tvDis, tvEnvironment, tvFish);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

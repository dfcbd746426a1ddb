/*
 * Binds the layout_shop_share_poster tree, a LinearLayout root with one ImageView and three
 * TextViews, to typed final fields. inflate creates the tree and calls bind, which can also wrap a
 * tree built elsewhere. bind finds each child by id in field order and throws on the first one
 * absent, so every field of an instance is non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class LayoutShopSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPosterQr;

  @NonNull
  public final TextView tvPosterAddress;

  @NonNull
  public final TextView tvPosterHint;

  @NonNull
  public final TextView tvPosterName;

  private LayoutShopSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPosterQr, @NonNull TextView tvPosterAddress,
      @NonNull TextView tvPosterHint, @NonNull TextView tvPosterName) {
    this.rootView = rootView;
    this.ivPosterQr = ivPosterQr;
    this.tvPosterAddress = tvPosterAddress;
    this.tvPosterHint = tvPosterHint;
    this.tvPosterName = tvPosterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only shapes layout params, and addView
    // below attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_shop_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopSharePosterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_poster_qr;
      // Only descendants of rootView are searched. A found view that is not an ImageView throws
      // ClassCastException here instead of the missing-view error.
      ImageView ivPosterQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterQr == null) {
        break missingId;
      }

      id = R.id.tv_poster_address;
      TextView tvPosterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterAddress == null) {
        break missingId;
      }

      id = R.id.tv_poster_hint;
      TextView tvPosterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterHint == null) {
        break missingId;
      }

      id = R.id.tv_poster_name;
      TextView tvPosterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutShopSharePosterBinding((LinearLayout) rootView, ivPosterQr, tvPosterAddress,
          tvPosterHint, tvPosterName);
    }
    // Example: if iv_poster_qr and tv_poster_address are found but tv_poster_hint is not, id holds
    // R.id.tv_poster_hint, and the message names package:id/tv_poster_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_punctuation_pro_sale_result layout and binds its LinearLayout root with an
 * ImageView, two TextViews and a ShapeTextView. inflate always goes through bind, which checks
 * iv_icon, tv_content, tv_error and tv_state in that order. The first absent id stops the lookups
 * and is reported in a NullPointerException, so a binding exists only when all four views do.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class FragmentPunctuationProSaleResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as ShapeTextView, so the view found under tv_error must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvError;

  @NonNull
  public final TextView tvState;

  private FragmentPunctuationProSaleResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull ShapeTextView tvError,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationProSaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent, so it gets no
    // parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationProSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_punctuation_pro_sale_result, parent, false);
    if (attachToParent) {
      // Attaching after inflation still leaves bind working on the layout root; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationProSaleResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with only tv_error missing, iv_icon and tv_content are found, id becomes
    // R.id.tv_error, the break skips tv_state entirely, and the message names tv_error.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      ShapeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentPunctuationProSaleResultBinding((LinearLayout) rootView, ivIcon, tvContent,
          tvError, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

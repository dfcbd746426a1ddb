/*
 * Binds the widget_mine_mall_biz layout, whose root is a ShapeLinearLayout, to four typed TextView
 * fields. inflate builds the tree and calls bind, which looks the four views up in order and
 * builds the holder only if every one is present. Otherwise bind throws an exception naming the
 * first missing view.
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
import com.dratetia.mall.R;

public final class WidgetMineMallBizBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvRefu;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvSuccess;

  private WidgetMineMallBizBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvFh,
      @NonNull TextView tvRefu, @NonNull TextView tvSh, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.tvFh = tvFh;
    this.tvRefu = tvRefu;
    this.tvSh = tvSh;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMineMallBizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMineMallBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_mine_mall_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMineMallBizBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Any null lookup leaves this block early; if tv_fh and tv_refu are found but tv_sh is not, id
    // holds tv_sh's id and the throw below names it.
    missingId: {
      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_refu;
      TextView tvRefu = ViewBindings.findChildViewById(rootView, id);
      if (tvRefu == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ShapeLinearLayout.
      return new WidgetMineMallBizBinding((ShapeLinearLayout) rootView, tvFh, tvRefu, tvSh,
          tvSuccess);
    }
    // The message carries the full resource name, for example one ending in id/tv_sh, of the
    // single view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

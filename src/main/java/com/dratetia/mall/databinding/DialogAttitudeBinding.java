/*
 * Gives typed access to the views of the dialog_attitude layout. inflate loads the layout and
 * hands its root to bind, which looks up four required children by id and passes them, with the
 * root, to the private constructor. The root RelativeLayout also serves as llContent, so getRoot()
 * and llContent return the same object. If any child is absent, binding stops with a
 * NullPointerException naming that view's resource.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class DialogAttitudeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ShapeView rbBottomBg;

  @NonNull
  public final ShapeView rbTopBg;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  private DialogAttitudeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull ShapeView rbBottomBg,
      @NonNull ShapeView rbTopBg, @NonNull LinearLayout rlContent,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rbBottomBg = rbBottomBg;
    this.rbTopBg = rbTopBg;
    this.rlContent = rlContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which here
    // only supplies layout params; attaching is done by hand below so that bind still receives
    // that root.
    View root = inflater.inflate(R.layout.dialog_attitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttitudeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so after a break it still holds the id that failed;
      // lookups run in this order and the first absent view wins.
      id = R.id.rb_bottom_bg;
      ShapeView rbBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (rbBottomBg == null) {
        break missingId;
      }

      id = R.id.rb_top_bg;
      ShapeView rbTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rbTopBg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogAttitudeBinding((RelativeLayout) rootView, llContent, rbBottomBg, rbTopBg,
          rlContent, rvList);
    }
    // Reached only by a break. For example, with rb_bottom_bg present and rb_top_bg absent, id is
    // R.id.rb_top_bg and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

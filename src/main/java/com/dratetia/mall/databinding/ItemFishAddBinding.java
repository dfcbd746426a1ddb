/*
 * Holds typed references to the views of the item_fish_add layout, including a FishAddMoreView,
 * under a LinearLayout root. Either inflate overload builds the view tree and passes its root to
 * bind, which can also wrap an already inflated view. bind finds nine required children by ID one
 * after another and builds the binding only when every one is present. At the first missing child
 * it stops and throws an exception carrying that child's resource name.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.go.FishAddMoreView;

public final class ItemFishAddBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, which throws ClassCastException
   * for another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the FishAddMoreView type, so the fish_more view in the layout must be that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final FishAddMoreView fishMore;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeRelativeLayout llContent;

  @NonNull
  public final ShapeTextView rbReplace;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so any view class with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind, which checks each argument for null first.
   */
  private ItemFishAddBinding(@NonNull LinearLayout rootView, @NonNull FishAddMoreView fishMore,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelect, @NonNull ShapeRelativeLayout llContent,
      @NonNull ShapeTextView rbReplace, @NonNull ShapeTextView tvNum, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.fishMore = fishMore;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.rbReplace = rbReplace;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters on the root in XML are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_fish_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishAddBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if fish_more, iv_img and iv_select are found but ll_content is not, id still
      // holds R.id.ll_content and that name goes into the message.
      id = R.id.fish_more;
      FishAddMoreView fishMore = ViewBindings.findChildViewById(rootView, id);
      if (fishMore == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeRelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_replace;
      ShapeTextView rbReplace = ViewBindings.findChildViewById(rootView, id);
      if (rbReplace == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new ItemFishAddBinding((LinearLayout) rootView, fishMore, ivImg, ivSelect, llContent,
          rbReplace, tvNum, tvTitle, tvType, viewLine);
    }
    // Produces a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_people_raking layout, rooted in a LinearLayout, to three child views: a
 * ShapeTextView rbNum and two TextViews, tvCity and tvNum. inflate builds the tree and passes the
 * root to bind. bind finds rb_num, tv_city and tv_num in that order. The first one absent below
 * the root ends binding with a NullPointerException naming its id.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemPeopleRakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView rbNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNum;

  private ItemPeopleRakingBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView rbNum,
      @NonNull TextView tvCity, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rbNum = rbNum;
    this.tvCity = tvCity;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleRakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the item root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_people_raking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleRakingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out with id still holding that view's id, so if tv_city and tv_num
    // are both missing, only tv_city is reported.
    missingId: {
      id = R.id.rb_num;
      ShapeTextView rbNum = ViewBindings.findChildViewById(rootView, id);
      if (rbNum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another class throws
      // ClassCastException after the three lookups succeed.
      return new ItemPeopleRakingBinding((LinearLayout) rootView, rbNum, tvCity, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself a single TextView, so there are no children to look up and
 * bind only checks and casts the root.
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

public final class MyTextMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView myText;

  /**
   * Both fields refer to the same object, since bind passes the root view for each.
   */
  private MyTextMessageBinding(@NonNull TextView rootView, @NonNull TextView myText) {
    this.rootView = rootView;
    this.myText = myText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTextMessageBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so this check is the only validation; a root
    // that is not a TextView fails the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView myText = (TextView) rootView;

    return new MyTextMessageBinding((TextView) rootView, myText);
  }
}

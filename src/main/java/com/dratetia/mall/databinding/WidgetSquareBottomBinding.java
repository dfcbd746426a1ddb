/*
 * Binds the widget_square_bottom layout tree to typed fields covering seven child views: images, a
 * ShineButton, a FrameLayout, a LinearLayout and two text views. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order. It returns a binding
 * holding all seven plus the LinearLayout root, or throws on the first id it cannot find, so no
 * partly filled binding is ever returned.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.sackcentury.shinebuttonlib.ShineButton;

public final class WidgetSquareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShineButton ivLove;

  @NonNull
  public final FrameLayout ivLoveNor;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  private WidgetSquareBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull ShineButton ivLove,
      @NonNull FrameLayout ivLoveNor, @NonNull LinearLayout llLove, @NonNull TextView tvNickName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivLove = ivLove;
    this.ivLoveNor = ivLoveNor;
    this.llLove = llLove;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSquareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, which still lets parent supply layout params; attaching is
    // done only by the explicit addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_square_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSquareBottomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before it runs; for example, if only tv_number is absent, the six
    // earlier lookups succeed, id ends as R.id.tv_number, and the break jumps to the error path
    // with that value.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ShineButton ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_love_nor;
      FrameLayout ivLoveNor = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveNor == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast then requires the root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new WidgetSquareBottomBinding((LinearLayout) rootView, ivAuth, ivAvatar, ivLove,
          ivLoveNor, llLove, tvNickName, tvNumber);
    }
    // The exception is a NullPointerException whose message is the fixed prefix followed by the
    // package:type/entry name of the id held at the break, so it names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the activity_my_follow layout and exposes a MagicIndicator, a ViewPager and a
 * nested LayoutTitleBarBinding, all under a root LinearLayout. Both inflate overloads inflate
 * without attaching, attach by hand if asked, and call bind. bind looks up the three IDs in order:
 * magicIndicator, titleBar, then vp_content. It builds the holder only when all are present and
 * otherwise throws, naming the first one absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID resource magicIndicator in camel case; renaming that XML id breaks this
   * lookup.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, still shapes the root's LayoutParams, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so when several views are missing the message names magicIndicator.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before vp_content is checked, so a failure inside the title bar
      // subtree surfaces before a missing pager does.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityMyFollowBinding((LinearLayout) rootView, magicIndicator, binding_titleBar,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

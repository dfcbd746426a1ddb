/*
 * Inflates or binds the activity_my_achievement layout and holds seven of its views as typed final
 * fields on one holder object. Both inflate overloads end in bind, which looks up each required
 * view by ID in a fixed order. The view found under titleBar is wrapped in its own
 * LayoutTitleWitheBinding. bind then either builds the holder or throws, naming the first ID it
 * could not find. Each call makes a new holder over the root it was given, and instances share no
 * state.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ShapeRelativeLayout llBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded;
   * no field can be null.
   */
  private ActivityMyAchievementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivText, @NonNull ShapeRelativeLayout llBg,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleWitheBinding titleBar,
      @NonNull TextView tvTotal, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivText = ivText;
    this.llBg = llBg;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvTotal = tvTotal;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes take effect only once some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent still lets the inflater give the
    // root that parent's LayoutParams type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_achievement, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAchievementBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that failed;
      // if iv_icon is found but iv_text is not, id holds R.id.iv_text.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ShapeRelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the titleBar view is known to exist, and that nested bind does its own
      // lookups inside that subtree.
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, for example a
      // view inflated from another layout.
      return new ActivityMyAchievementBinding((RelativeLayout) rootView, ivIcon, ivText, llBg,
          magicIndicator, binding_titleBar, tvTotal, viewPage);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_total gives a message
    // ending in id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

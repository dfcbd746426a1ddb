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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Binds R.layout.activity_same_city_power: a LinearLayout root, the included list layout as its
 * own binding, a customer block, a title bar and a time label. All of them are required.
 */
public final class ActivitySameCityPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  private ActivitySameCityPowerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull LinearLayout llCustomer,
      @NonNull TitleBar titleBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.llCustomer = llCustomer;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching is done below, so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.activity_same_city_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityPowerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from FragmentListBinding
      // before ll_customer, titleBar or tv_time is looked up.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySameCityPowerBinding((LinearLayout) rootView, binding_includeContent,
          llCustomer, titleBar, tvTime);
    }
    // id still holds the failed lookup, since every break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

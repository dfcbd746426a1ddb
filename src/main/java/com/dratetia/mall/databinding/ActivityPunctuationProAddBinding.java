/*
 * Binds the activity_punctuation_pro_add layout, which holds text inputs, several RecyclerViews,
 * labels and a MultipleStatusView, to typed fields. inflate builds the tree and passes its root to
 * bind, which checks twenty-five ids in a fixed order and stops at the first one that is absent.
 * include_fish is the only include: its root is wrapped in a PublicViewEmptyViewBinding, while
 * titleBar here is a TitleBar view used directly. The private constructor stores the references,
 * along with the LinearLayout root, only after every lookup has succeeded.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.ScrollviewEditText;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationProAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScrollviewEditText, so the view with id et_content must be that class; if it is
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollviewEditText etContent;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  /**
   * A binding for the included layout at include_fish rather than a view; its root is reached
   * through includeFish.getRoot().
   */
  @NonNull
  public final PublicViewEmptyViewBinding includeFish;

  @NonNull
  public final ShapeLinearLayout llAddress;

  @NonNull
  public final LinearLayout llSelectFish;

  @NonNull
  public final ShapeLinearLayout llWater;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeRelativeLayout rlPrice;

  /**
   * Field names follow the ids with underscores dropped and camel case applied, so
   * rv_environment_img becomes rvEnvironmentImg.
   */
  @NonNull
  public final RecyclerView rvEnvironmentImg;

  @NonNull
  public final RecyclerView rvFish;

  @NonNull
  public final RecyclerView rvFishImg;

  @NonNull
  public final RecyclerView rvFishMethod;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * A TitleBar view itself, not a nested binding, unlike titleBar in the location and map
   * bindings, so its methods are called on it directly.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEnvironmentImgMax;

  @NonNull
  public final TextView tvFishImgMax;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMax;

  /**
   * Declared as ShapeTextView, so a plain TextView at tv_price_info would fail the assignment in
   * bind.
   */
  @NonNull
  public final ShapeTextView tvPriceInfo;

  @NonNull
  public final TextView tvPriceInfoAlert;

  @NonNull
  public final TextView tvTitleMax;

  @NonNull
  public final TextView tvVideoImgMax;

  @NonNull
  public final TextView tvWater;

  /**
   * Private: the only caller is bind, after all 25 lookups have returned non-null, so every field
   * is set and none is null.
   */
  private ActivityPunctuationProAddBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollviewEditText etContent, @NonNull EditText etPrice, @NonNull EditText etTitle,
      @NonNull PublicViewEmptyViewBinding includeFish, @NonNull ShapeLinearLayout llAddress,
      @NonNull LinearLayout llSelectFish, @NonNull ShapeLinearLayout llWater,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull ShapeRelativeLayout rlPrice,
      @NonNull RecyclerView rvEnvironmentImg, @NonNull RecyclerView rvFish,
      @NonNull RecyclerView rvFishImg, @NonNull RecyclerView rvFishMethod,
      @NonNull RecyclerView rvVideo, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvEnvironmentImgMax, @NonNull TextView tvFishImgMax,
      @NonNull TextView tvLevel, @NonNull TextView tvMax, @NonNull ShapeTextView tvPriceInfo,
      @NonNull TextView tvPriceInfoAlert, @NonNull TextView tvTitleMax,
      @NonNull TextView tvVideoImgMax, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.includeFish = includeFish;
    this.llAddress = llAddress;
    this.llSelectFish = llSelectFish;
    this.llWater = llWater;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlPrice = rlPrice;
    this.rvEnvironmentImg = rvEnvironmentImg;
    this.rvFish = rvFish;
    this.rvFishImg = rvFishImg;
    this.rvFishMethod = rvFishMethod;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvEnvironmentImgMax = tvEnvironmentImgMax;
    this.tvFishImgMax = tvFishImgMax;
    this.tvLevel = tvLevel;
    this.tvMax = tvMax;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceInfoAlert = tvPriceInfoAlert;
    this.tvTitleMax = tvTitleMax;
    this.tvVideoImgMax = tvVideoImgMax;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. When attachToParent is true, the root
    // is added by hand and parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // When a lookup returns null, the break runs while id still holds that lookup's id. For
    // example, if tv_level is missing, id holds R.id.tv_level, so the message names tv_level and
    // tv_max onward are never looked up.
    missingId: {
      id = R.id.et_content;
      ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_fish;
      // The include is found as a generic View and bound on the next step; nothing here catches an
      // exception thrown from PublicViewEmptyViewBinding.bind.
      View includeFish = ViewBindings.findChildViewById(rootView, id);
      if (includeFish == null) {
        break missingId;
      }
      PublicViewEmptyViewBinding binding_includeFish = PublicViewEmptyViewBinding.bind(includeFish);

      id = R.id.ll_address;
      ShapeLinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_fish;
      LinearLayout llSelectFish = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFish == null) {
        break missingId;
      }

      id = R.id.ll_water;
      ShapeLinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_price;
      ShapeRelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rv_environment_img;
      RecyclerView rvEnvironmentImg = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironmentImg == null) {
        break missingId;
      }

      id = R.id.rv_fish;
      RecyclerView rvFish = ViewBindings.findChildViewById(rootView, id);
      if (rvFish == null) {
        break missingId;
      }

      id = R.id.rv_fish_img;
      RecyclerView rvFishImg = ViewBindings.findChildViewById(rootView, id);
      if (rvFishImg == null) {
        break missingId;
      }

      id = R.id.rv_fish_method;
      RecyclerView rvFishMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvFishMethod == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found directly as a TitleBar with no nested bind call, so this field holds the view
      // itself.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_environment_img_max;
      TextView tvEnvironmentImgMax = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentImgMax == null) {
        break missingId;
      }

      id = R.id.tv_fish_img_max;
      TextView tvFishImgMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFishImgMax == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      ShapeTextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_info_alert;
      TextView tvPriceInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfoAlert == null) {
        break missingId;
      }

      id = R.id.tv_title_max;
      TextView tvTitleMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMax == null) {
        break missingId;
      }

      id = R.id.tv_video_img_max;
      TextView tvVideoImgMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoImgMax == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. The arguments follow the constructor's order,
      // so swapping two of the same type, such as etPrice and etTitle, would still compile but
      // bind the wrong views.
      return new ActivityPunctuationProAddBinding((LinearLayout) rootView, etContent, etPrice,
          etTitle, binding_includeFish, llAddress, llSelectFish, llWater, pageStateSwitcher,
          rlPrice, rvEnvironmentImg, rvFish, rvFishImg, rvFishMethod, rvVideo, titleBar, tvAddress,
          tvEnvironmentImgMax, tvFishImgMax, tvLevel, tvMax, tvPriceInfo, tvPriceInfoAlert,
          tvTitleMax, tvVideoImgMax, tvWater);
    }
    // Runs only after a break; getResourceName gives the full name of the id that failed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_common_webview layout so callers get typed references to its views instead of
 * looking them up by id. Both inflate overloads build the view tree and hand it to bind. bind
 * finds the progress bar, the included title bar and the WebView by id, then stores them in final
 * fields. If a view cannot be found, bind throws an exception naming the missing id, so a returned
 * instance has all three views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final WebView wvContent;

  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.titleBar = titleBar;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. attachToRoot stays
    // false so inflate returns the layout's own root, which bind needs, and attaching is done
    // below by addView. That means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves the first missing one: with the
    // progress bar found but no title bar, id is R.id.titleBar.
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, pbProgress,
          binding_titleBar, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

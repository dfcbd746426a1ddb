/*
 * Binds a comment score row: a root LinearLayout holding five images, a ProgressBar and a text
 * view, each exposed as a field. inflate inflates the layout and passes the root to bind. bind
 * resolves the seven children in order and then builds the binding, or throws with the name of the
 * first id it cannot find. Because the fields are final, a binding keeps pointing at one view tree
 * for its whole life.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

/**
 * <p>Class: WidgetScoreCommentBinding </p>
 * <p>Description: 点评内分数及进度条 </p>
 */
public final class WidgetScoreCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvText;

    /**
     * Only bind reaches this, after confirming that all seven children exist, so none of the
     * stored views is null.
     */
    private WidgetScoreCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull ImageView iv5, @NonNull ProgressBar progressBar, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.progressBar = progressBar;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetScoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and no attaching, leaving the caller to add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetScoreCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added manually so that bind works on the layout's
        // root; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_score_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetScoreCommentBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id that was not found.
        int id;
        // id tracks the current lookup; if progress_bar is missing, iv_1 through iv_5 succeed, id
        // holds R.id.progress_bar, and tv_text is never searched.
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            // The lookup result is assigned to ProgressBar, so the view with id progress_bar must
            // be a ProgressBar or a subclass of it.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout comes after all lookups, so a root of the wrong
            // type is detected only when every child exists.
            return new WidgetScoreCommentBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5,
                    progressBar, tvText);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

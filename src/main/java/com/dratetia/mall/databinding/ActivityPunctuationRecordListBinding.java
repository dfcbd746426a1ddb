/*
 * Binds the activity_punctuation_record_list layout: a submit button, a title bar and an included
 * list layout that is wrapped in its own FragmentListBinding, so its inner views are reached
 * through includeFragment. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up the ids in order and throws a NullPointerException naming the first one missing.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSubmit;

    /**
     * Holds the wrapped include built by FragmentListBinding.bind, not the raw view found for
     * include_fragment.
     */
    @NonNull
    public final FragmentListBinding includeFragment;

    @NonNull
    public final TitleBar titleBar;

    private ActivityPunctuationRecordListBinding(@NonNull final LinearLayout rootView,
            @NonNull final ShapeTextView btnSubmit, @NonNull final FragmentListBinding includeFragment,
            @NonNull final TitleBar titleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.includeFragment = includeFragment;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunctuationRecordListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunctuationRecordListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // A given parent only supplies LayoutParams; attachToParent true needs it non-null because
        // addView is called on it, and attaching happens before bind checks the children.
        final View root = inflater.inflate(R.layout.activity_punctuation_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunctuationRecordListBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.btn_submit;
            final ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.include_fragment;
                final View includeFragment = ViewBindings.findChildViewById(rootView, id);
                if (includeFragment != null) {
                    // The include is wrapped right after its null check and before titleBar is
                    // looked up; if titleBar is then missing, this binding is dropped and the
                    // error names titleBar.
                    final FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);
                    id = R.id.titleBar;
                    final TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        // The cast requires the root passed to bind to be a LinearLayout, or a
                        // ClassCastException is thrown after all three lookups succeeded.
                        return new ActivityPunctuationRecordListBinding((LinearLayout) rootView,
                                btnSubmit, binding_includeFragment, titleBar);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

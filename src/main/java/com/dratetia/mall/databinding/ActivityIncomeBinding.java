/*
 * Turns the activity_income layout into an object whose fields point at its views, so callers skip
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order and wraps the included list layout in its own FragmentListBinding. It throws
 * NullPointerException naming the first id it cannot find. The layout root must be a LinearLayout,
 * because bind casts it.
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

public final class ActivityIncomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final FragmentListBinding includeFragment;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final android.view.View titleBar;

    private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSubmit, @NonNull FragmentListBinding includeFragment, @NonNull LinearLayout llInfo, @NonNull TitleBar title, @NonNull android.view.View titleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.includeFragment = includeFragment;
        this.llInfo = llInfo;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's XML layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done by hand below, so parent only supplies
        // layout params. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so one error path serves all five checks.
        missingId:
        {
            id = R.id.btn_submit;
            ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.include_fragment;
            View includeFragment = ViewBindings.findChildViewById(rootView, id);
            if (includeFragment == null) {
                break missingId;
            }
            // The included view gets its own binding, so its children are reached through
            // includeFragment rather than through this class.
            FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityIncomeBinding((LinearLayout) rootView, btnSubmit, binding_includeFragment, llInfo, title, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

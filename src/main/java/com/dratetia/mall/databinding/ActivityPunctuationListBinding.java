/*
 * Binds the activity_punctuation_list layout into nine fields, two of which are nested bindings
 * for included layouts rather than views. bind looks up the IDs in a fixed order. It wraps the
 * views found for include_content and titleBar with FragmentListBinding.bind and
 * LayoutTitleBarBinding.bind, so callers reach their children through the nested objects. The
 * constructor runs only after every lookup succeeds; otherwise bind throws NullPointerException
 * naming the first missing ID.
 */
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

public final class ActivityPunctuationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnCity;

    @NonNull
    public final LinearLayout btnEnvironment;

    @NonNull
    public final LinearLayout btnFish;

    /**
     * Nested binding for the include_content layout rather than the included view.
     */
    @NonNull
    public final FragmentListBinding includeContent;

    /**
     * Typed as LinearLayout, so the iv_clear element must be one, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout ivClear;

    /**
     * Holds a binding built in bind from the titleBar view, not the view itself.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvEnvironment;

    @NonNull
    public final TextView tvFish;

    private ActivityPunctuationListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnCity, @NonNull LinearLayout btnEnvironment,
            @NonNull LinearLayout btnFish, @NonNull FragmentListBinding includeContent,
            @NonNull LinearLayout ivClear, @NonNull LayoutTitleBarBinding titleBar,
            @NonNull TextView tvCity, @NonNull TextView tvEnvironment, @NonNull TextView tvFish) {
        this.rootView = rootView;
        this.btnCity = btnCity;
        this.btnEnvironment = btnEnvironment;
        this.btnFish = btnFish;
        this.includeContent = includeContent;
        this.ivClear = ivClear;
        this.titleBar = titleBar;
        this.tvCity = tvCity;
        this.tvEnvironment = tvEnvironment;
        this.tvFish = tvFish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same LinearLayout root on every call.
        return rootView;
    }

    @NonNull
    public static ActivityPunctuationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunctuationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the layout root as the result; parent only informs its LayoutParams here.
        View root = inflater.inflate(R.layout.activity_punctuation_list, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunctuationListBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_city;
            LinearLayout btnCity = ViewBindings.findChildViewById(rootView, id);
            if (btnCity == null) {
                break missingId;
            }

            id = R.id.btn_environment;
            LinearLayout btnEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (btnEnvironment == null) {
                break missingId;
            }

            id = R.id.btn_fish;
            LinearLayout btnFish = ViewBindings.findChildViewById(rootView, id);
            if (btnFish == null) {
                break missingId;
            }

            id = R.id.include_content;
            View includeContent = ViewBindings.findChildViewById(rootView, id);
            if (includeContent == null) {
                break missingId;
            }
            // Built before iv_clear is checked, so if that lookup fails this nested binding is
            // dropped along with the exception.
            FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

            id = R.id.iv_clear;
            LinearLayout ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Same wrapping as include_content: the found titleBar view is handed to the nested
            // binding type, and that nested binding is what gets stored.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_environment;
            TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvironment == null) {
                break missingId;
            }

            id = R.id.tv_fish;
            TextView tvFish = ViewBindings.findChildViewById(rootView, id);
            if (tvFish == null) {
                break missingId;
            }

            // Takes the nested bindings, not the raw views, for includeContent and titleBar; the
            // root must be a LinearLayout for the cast to pass.
            return new ActivityPunctuationListBinding((LinearLayout) rootView, btnCity,
                    btnEnvironment, btnFish, binding_includeContent, ivClear, binding_titleBar,
                    tvCity, tvEnvironment, tvFish);
        }
        // Names the first missing view in lookup order, for example "Missing required view with
        // ID: com.dratetia.mall:id/tv_city".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

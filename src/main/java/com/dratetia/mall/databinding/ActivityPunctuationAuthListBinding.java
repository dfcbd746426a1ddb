/*
 * Binds the activity_punctuation_auth_list layout. inflate builds the view tree, and bind collects
 * ten required views beneath its root, in a fixed order, into final fields. The included
 * include_content layout is not stored as a plain view: bind wraps it in a FragmentListTowBinding,
 * so callers reach its children through that nested binding. The first missing ID ends the lookup
 * with a NullPointerException, so a constructed instance always has every field set. titleBar is
 * kept as a plain View, while title is typed as TitleBar.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationAuthListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnCity;

    @NonNull
    public final LinearLayout btnEnvironment;

    @NonNull
    public final LinearLayout btnFish;

    /**
     * Holds the nested binding created from the include_content view, not that view itself.
     */
    @NonNull
    public final FragmentListTowBinding includeContent;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TitleBar title;

    /**
     * Plain View type, so bind accepts any view class under the titleBar ID.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvEnvironment;

    @NonNull
    public final TextView tvFish;

    private ActivityPunctuationAuthListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnCity, @NonNull LinearLayout btnEnvironment,
            @NonNull LinearLayout btnFish, @NonNull FragmentListTowBinding includeContent,
            @NonNull LinearLayout llSelect, @NonNull TitleBar title, @NonNull View titleBar,
            @NonNull TextView tvCity, @NonNull TextView tvEnvironment, @NonNull TextView tvFish) {
        this.rootView = rootView;
        this.btnCity = btnCity;
        this.btnEnvironment = btnEnvironment;
        this.btnFish = btnFish;
        this.includeContent = includeContent;
        this.llSelect = llSelect;
        this.title = title;
        this.titleBar = titleBar;
        this.tvCity = tvCity;
        this.tvEnvironment = tvEnvironment;
        this.tvFish = tvFish;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that bind was given, the same instance on every call.
        return rootView;
    }

    @NonNull
    public static ActivityPunctuationAuthListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunctuationAuthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, while
        // parent, if non-null, still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_punctuation_auth_list, parent, false);
        // A true flag needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunctuationAuthListBinding bind(@NonNull View rootView) {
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
            // Found as a plain View because only its presence is checked here; typed access to its
            // contents comes from the binding built next.
            View includeContent = ViewBindings.findChildViewById(rootView, id);
            if (includeContent == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even when a later
            // view such as ll_select turns out missing and the whole call throws.
            FragmentListTowBinding binding_includeContent = FragmentListTowBinding.bind(includeContent);

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.title;
            // If the title element is not a TitleBar or subclass, this assignment throws
            // ClassCastException instead of reporting a missing view.
            TitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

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

            // Every lookup has succeeded by this point; the cast still requires the root itself to
            // be a RelativeLayout.
            return new ActivityPunctuationAuthListBinding((RelativeLayout) rootView, btnCity,
                    btnEnvironment, btnFish, binding_includeContent, llSelect, title, titleBar,
                    tvCity, tvEnvironment, tvFish);
        }
        // The message names the first view missing in lookup order, for example "Missing required
        // view with ID: com.dratetia.mall:id/ll_select".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

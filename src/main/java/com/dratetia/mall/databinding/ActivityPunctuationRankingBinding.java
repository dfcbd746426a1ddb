/*
 * Binds the activity_punctuation_ranking layout: bind finds a MagicIndicator, a TitleBar and a
 * ViewPager below the root, in that order, and the inflate overloads inflate the layout and pass
 * its root to bind. A missing id ends in a NullPointerException naming that id, and the root
 * itself must be a LinearLayout.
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
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPunctuationRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager vpContent;

    private ActivityPunctuationRankingBinding(@NonNull final LinearLayout rootView,
            @NonNull final MagicIndicator magicIndicator, @NonNull final TitleBar titleBar,
            @NonNull final ViewPager vpContent) {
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
    public static ActivityPunctuationRankingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunctuationRankingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // A given parent only supplies LayoutParams here; attachToParent true needs it non-null,
        // since addView is called on it, and the root is attached before bind checks the children.
        final View root = inflater.inflate(R.layout.activity_punctuation_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunctuationRankingBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The order sets which id is reported: with both titleBar and vpContent absent, id
            // stays R.id.titleBar when its check fails and vpContent is never looked up.
            id = R.id.magicIndicator;
            final MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator != null) {
                id = R.id.titleBar;
                final TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.vpContent;
                    final ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
                    if (vpContent != null) {
                        // The cast requires the root to be a LinearLayout; the ViewPager and
                        // MagicIndicator are only found here, not linked to each other, so the
                        // caller must connect them.
                        return new ActivityPunctuationRankingBinding((LinearLayout) rootView,
                                magicIndicator, titleBar, vpContent);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

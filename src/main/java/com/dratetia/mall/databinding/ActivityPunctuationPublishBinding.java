/*
 * Ties the views of the activity_punctuation_publish layout to typed, non-null fields so callers
 * reach them without repeated lookups. An instance is made only by bind. Callers reach bind either
 * directly on an existing view tree or through one of the inflate overloads, which inflate the
 * layout and then hand its root to bind. bind looks up each required id in a fixed order and
 * either builds the object with every view found or throws on the first id that is missing. Two
 * included sub-layouts are wrapped in their own PublicViewEmptyViewBinding objects, so their inner
 * views are reached through those.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.PunctuationPublishVideoView;
import com.dratetia.mall.widget.ScoreView;
import com.dratetia.mall.widget.ScrollviewEditText;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Every field is final and set once in the private constructor, so the view references never
 * change after bind returns; a re-inflated layout needs a new instance to point at the new views.
 */
public final class ActivityPunctuationPublishBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out through getRoot; bind casts the view it
     * receives to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are all final references into the same tree as rootView, and none is ever
     * null, because bind throws instead of constructing when any lookup fails.
     */
    @NonNull
    public final ShapeLinearLayout btnAuth;

    @NonNull
    public final ShapeTextView btnPublish;

    /**
     * etContent and etTitle use the ScrollviewEditText type, while the three recommend fields
     * below are plain EditText, so only the first two expose that widget's own methods without a
     * cast.
     */
    @NonNull
    public final ScrollviewEditText etContent;

    @NonNull
    public final EditText etRecommendG;

    @NonNull
    public final EditText etRecommendM;

    @NonNull
    public final EditText etRecommendTime;

    @NonNull
    public final ScrollviewEditText etTitle;

    @NonNull
    public final PunctuationPublishVideoView flVideo;

    /**
     * includeEnvironment and includeFish hold bindings for included layouts rather than raw views;
     * bind finds each include's root by id and passes it to PublicViewEmptyViewBinding.bind, so
     * inner views are reached through these objects, not through this class.
     */
    @NonNull
    public final PublicViewEmptyViewBinding includeEnvironment;

    @NonNull
    public final PublicViewEmptyViewBinding includeFish;

    /**
     * ivAuthSelectNor is typed as ShapeView, not ImageView like ivAuthSelectPre, so code treating
     * the two alike must stick to their common View methods or cast.
     */
    @NonNull
    public final ShapeView ivAuthSelectNor;

    @NonNull
    public final ImageView ivAuthSelectPre;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final LinearLayout llAuth;

    /**
     * The declared type, not the name, decides the class the layout must use for each id:
     * llAuthTitle must be a RelativeLayout and rlAddress a LinearLayout, and a layout change that
     * gives these ids another view class makes the matching assignment in bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout llAuthTitle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final LinearLayout llSelectEnvironment;

    @NonNull
    public final LinearLayout llSelectFish;

    @NonNull
    public final LinearLayout llSelectSupervise;

    @NonNull
    public final LinearLayout llSupervise;

    @NonNull
    public final LinearLayout rlAddress;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * The four RecyclerView fields are only references; nothing here sets an adapter or layout
     * manager, so the owning screen must attach them before any items show.
     */
    @NonNull
    public final RecyclerView rvEnvironment;

    @NonNull
    public final RecyclerView rvFish;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final RecyclerView rvSupervise;

    @NonNull
    public final ScoreView scoreView;

    @NonNull
    public final ShapeView shapeBg;

    /**
     * title is a TitleBar, while titleBar below is held as a plain View bound from a different id;
     * TitleBar methods on titleBar would need a cast that only works if the layout really uses a
     * TitleBar for that id.
     */
    @NonNull
    public final TitleBar title;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final View viewBottom;

    /**
     * Private, so instances come only from bind; it stores each argument as given without checks
     * and relies on bind having already proved all of them non-null. The parameter order matches
     * the call at the end of bind, so adding a view means changing the field, this list and that
     * call together.
     */
    private ActivityPunctuationPublishBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ShapeLinearLayout btnAuth, @NonNull final ShapeTextView btnPublish,
            @NonNull final ScrollviewEditText etContent, @NonNull final EditText etRecommendG,
            @NonNull final EditText etRecommendM, @NonNull final EditText etRecommendTime,
            @NonNull final ScrollviewEditText etTitle, @NonNull final PunctuationPublishVideoView flVideo,
            @NonNull final PublicViewEmptyViewBinding includeEnvironment,
            @NonNull final PublicViewEmptyViewBinding includeFish, @NonNull final ShapeView ivAuthSelectNor,
            @NonNull final ImageView ivAuthSelectPre, @NonNull final ImageView ivInfo,
            @NonNull final LinearLayout llAuth, @NonNull final RelativeLayout llAuthTitle,
            @NonNull final LinearLayout llBottom, @NonNull final LinearLayout llScore,
            @NonNull final LinearLayout llSelectEnvironment,
            @NonNull final LinearLayout llSelectFish, @NonNull final LinearLayout llSelectSupervise,
            @NonNull final LinearLayout llSupervise, @NonNull final LinearLayout rlAddress,
            @NonNull final RelativeLayout rlTitle, @NonNull final RecyclerView rvEnvironment,
            @NonNull final RecyclerView rvFish, @NonNull final RecyclerView rvImage,
            @NonNull final RecyclerView rvSupervise, @NonNull final ScoreView scoreView,
            @NonNull final ShapeView shapeBg, @NonNull final TitleBar title, @NonNull final View titleBar,
            @NonNull final TextView tvAddress, @NonNull final View viewBottom) {
        this.rootView = rootView;
        this.btnAuth = btnAuth;
        this.btnPublish = btnPublish;
        this.etContent = etContent;
        this.etRecommendG = etRecommendG;
        this.etRecommendM = etRecommendM;
        this.etRecommendTime = etRecommendTime;
        this.etTitle = etTitle;
        this.flVideo = flVideo;
        this.includeEnvironment = includeEnvironment;
        this.includeFish = includeFish;
        this.ivAuthSelectNor = ivAuthSelectNor;
        this.ivAuthSelectPre = ivAuthSelectPre;
        this.ivInfo = ivInfo;
        this.llAuth = llAuth;
        this.llAuthTitle = llAuthTitle;
        this.llBottom = llBottom;
        this.llScore = llScore;
        this.llSelectEnvironment = llSelectEnvironment;
        this.llSelectFish = llSelectFish;
        this.llSelectSupervise = llSelectSupervise;
        this.llSupervise = llSupervise;
        this.rlAddress = rlAddress;
        this.rlTitle = rlTitle;
        this.rvEnvironment = rvEnvironment;
        this.rvFish = rvFish;
        this.rvImage = rvImage;
        this.rvSupervise = rvSupervise;
        this.scoreView = scoreView;
        this.shapeBg = shapeBg;
        this.title = title;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.viewBottom = viewBottom;
    }

    /**
     * Returns the same RelativeLayout that bind received, typed narrower than View so callers can
     * use it as a RelativeLayout directly, for example as the argument to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a screen that sets the root itself: with no parent the root gets no LayoutParams
     * from a container, and nothing is attached.
     */
    @NonNull
    public static ActivityPunctuationPublishBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the inflater uses the
     * parent only to build fitting LayoutParams and returns the layout's own root rather than the
     * parent; attaching is then done by hand so that bind always receives the inflated root.
     */
    @NonNull
    public static ActivityPunctuationPublishBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_punctuation_publish, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required id is missing the root is already attached
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Checks each required id with ViewBindings.findChildViewById, which searches below rootView
     * rather than rootView itself, and returns a fully populated binding or throws; there is no
     * partial result.
     */
    @NonNull
    public static ActivityPunctuationPublishBinding bind(@NonNull final View rootView) {
        // id is updated before every lookup, so when a check fails it still holds the id that was
        // not found, which the code after the labelled block turns into a readable name.
        int id;
        // The labelled block gives failed checks one shared error path: the only way out of it
        // without an exception is the return in the innermost branch, so leaving the nested ifs
        // means some view was missing. The label shares its name with the local string declared
        // later; Java keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing id is reported; for example, if both ll_score and tv_address were absent, id
            // ends as R.id.ll_score, tv_address is never looked up, and the message names only
            // ll_score.
            id = R.id.btn_auth;
            final ShapeLinearLayout btnAuth = ViewBindings.findChildViewById(rootView, id);
            if (btnAuth != null) {
                id = R.id.btn_publish;
                final ShapeTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
                if (btnPublish != null) {
                    id = R.id.etContent;
                    final ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
                    if (etContent != null) {
                        id = R.id.et_recommend_g;
                        final EditText etRecommendG = ViewBindings.findChildViewById(rootView, id);
                        if (etRecommendG != null) {
                            id = R.id.et_recommend_m;
                            final EditText etRecommendM = ViewBindings.findChildViewById(rootView, id);
                            if (etRecommendM != null) {
                                id = R.id.et_recommend_time;
                                final EditText etRecommendTime = ViewBindings.findChildViewById(rootView, id);
                                if (etRecommendTime != null) {
                                    id = R.id.et_title;
                                    final ScrollviewEditText etTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (etTitle != null) {
                                        id = R.id.fl_video;
                                        final PunctuationPublishVideoView flVideo = ViewBindings.findChildViewById(rootView, id);
                                        if (flVideo != null) {
                                            id = R.id.include_environment;
                                            // For an include the id is first found as a plain View
                                            // and only then wrapped; the null check comes before
                                            // the wrap so a missing include reaches the error path
                                            // with id still set to R.id.include_environment.
                                            final View includeEnvironmentView = ViewBindings.findChildViewById(rootView, id);
                                            if (includeEnvironmentView != null) {
                                                // The include binding is built as soon as its root
                                                // is found, before the remaining lookups; if a later
                                                // id is missing, it is dropped along with everything
                                                // else found so far.
                                                final PublicViewEmptyViewBinding includeEnvironment = PublicViewEmptyViewBinding.bind(includeEnvironmentView);
                                                id = R.id.include_fish;
                                                final View includeFishView = ViewBindings.findChildViewById(rootView, id);
                                                if (includeFishView != null) {
                                                    final PublicViewEmptyViewBinding includeFish = PublicViewEmptyViewBinding.bind(includeFishView);
                                                    id = R.id.iv_auth_select_nor;
                                                    final ShapeView ivAuthSelectNor = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivAuthSelectNor != null) {
                                                        id = R.id.iv_auth_select_pre;
                                                        final ImageView ivAuthSelectPre = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivAuthSelectPre != null) {
                                                            id = R.id.iv_info;
                                                            final ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivInfo != null) {
                                                                id = R.id.ll_auth;
                                                                final LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
                                                                if (llAuth != null) {
                                                                    id = R.id.ll_auth_title;
                                                                    final RelativeLayout llAuthTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llAuthTitle != null) {
                                                                        id = R.id.ll_bottom;
                                                                        final LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llBottom != null) {
                                                                            id = R.id.ll_score;
                                                                            final LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llScore != null) {
                                                                                id = R.id.ll_select_environment;
                                                                                final LinearLayout llSelectEnvironment = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llSelectEnvironment != null) {
                                                                                    id = R.id.ll_select_fish;
                                                                                    final LinearLayout llSelectFish = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llSelectFish != null) {
                                                                                        id = R.id.ll_select_supervise;
                                                                                        final LinearLayout llSelectSupervise = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llSelectSupervise != null) {
                                                                                            id = R.id.ll_supervise;
                                                                                            final LinearLayout llSupervise = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llSupervise != null) {
                                                                                                id = R.id.rl_address;
                                                                                                final LinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlAddress != null) {
                                                                                                    id = R.id.rl_title;
                                                                                                    final RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rlTitle != null) {
                                                                                                    id = R.id.rv_environment;
                                                                                                    final RecyclerView rvEnvironment = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvEnvironment != null) {
                                                                                                    id = R.id.rv_fish;
                                                                                                    final RecyclerView rvFish = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvFish != null) {
                                                                                                    id = R.id.rvImage;
                                                                                                    final RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvImage != null) {
                                                                                                    id = R.id.rv_supervise;
                                                                                                    final RecyclerView rvSupervise = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvSupervise != null) {
                                                                                                    id = R.id.score_view;
                                                                                                    final ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (scoreView != null) {
                                                                                                    id = R.id.shape_bg;
                                                                                                    final ShapeView shapeBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (shapeBg != null) {
                                                                                                    id = R.id.title;
                                                                                                    final TitleBar title = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (title != null) {
                                                                                                    id = R.id.titleBar;
                                                                                                    // titleBar is requested only as View, so this lookup
                                                                                                    // places no class requirement on that id beyond
                                                                                                    // being a View.
                                                                                                    final View titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (titleBar != null) {
                                                                                                    id = R.id.tv_address;
                                                                                                    final TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvAddress != null) {
                                                                                                    id = R.id.view_bottom;
                                                                                                    final View viewBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewBottom != null) {
                                                                                                    // Reached only when all 33 child lookups succeeded;
                                                                                                    // the cast still requires rootView itself to be a
                                                                                                    // RelativeLayout, otherwise a ClassCastException is
                                                                                                    // thrown here even though every child was found.
                                                                                                    return new ActivityPunctuationPublishBinding((RelativeLayout) rootView, btnAuth, btnPublish, etContent, etRecommendG, etRecommendM, etRecommendTime, etTitle, flVideo, includeEnvironment, includeFish, ivAuthSelectNor, ivAuthSelectPre, ivInfo, llAuth, llAuthTitle, llBottom, llScore, llSelectEnvironment, llSelectFish, llSelectSupervise, llSupervise, rlAddress, rlTitle, rvEnvironment, rvFish, rvImage, rvSupervise, scoreView, shapeBg, title, titleBar, tvAddress, viewBottom);
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Breaking here or falling out of the block has the same effect; either way the lines
            // below run only after a lookup returned null.
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view instead of a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null is what lets callers treat every field as
        // non-null; the message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

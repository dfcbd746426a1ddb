/*
 * Holds direct references to the views of the activity_pm layout, so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up every required child and is the only caller of the private constructor, so an instance exists
 * only when all ten views were found. The root must be a LinearLayout, and each final field keeps
 * the view found at bind time for the binding's whole life.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Private-message page: message list + draft input + send, image and sticker buttons.
 */
public final class ActivityPmBinding implements ViewBinding {
    /**
     * Layout root, cast from the view given to bind; getRoot returns this same object.
     */
    private final LinearLayout rootView;

    public final TitleBar titleBar;
    public final RecyclerView rvList;
    public final TextView tvEmpty;
    public final EditText etDraft;
    public final TextView btnSend;
    public final ImageView btnImage;
    public final ImageView btnSticker;
    public final HorizontalScrollView stickerBar;
    public final LinearLayout llStickers;
    public final TextView tvHint;

    /**
     * Private, so instances come only from bind, which passes these views after confirming each is
     * non-null. The parameter order differs from the field order, so a new view must go in the
     * same position in both this signature and the bind call.
     */
    private ActivityPmBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView btnImage,
                              @NonNull TextView btnSend,
                              @NonNull ImageView btnSticker,
                              @NonNull EditText etDraft,
                              @NonNull LinearLayout llStickers,
                              @NonNull RecyclerView rvList,
                              @NonNull HorizontalScrollView stickerBar,
                              @NonNull TitleBar titleBar,
                              @NonNull TextView tvEmpty,
                              @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnImage = btnImage;
        this.btnSend = btnSend;
        this.btnSticker = btnSticker;
        this.etDraft = etDraft;
        this.llStickers = llStickers;
        this.rvList = rvList;
        this.stickerBar = stickerBar;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false so that LayoutInflater returns the layout's own root,
     * which bind needs, rather than the parent; the parent still supplies layout params. When
     * attachToParent is true the root is added by hand, so parent must then be non-null.
     */
    @NonNull
    public static ActivityPmBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order, each lookup nested under the previous one's
     * success. id always holds the id being checked, so on failure the exception names the first
     * missing view. For example, if btn_image and btn_send are found but btn_sticker is not, id is
     * still R.id.btn_sticker when control falls out of the nesting, and no later id is checked.
     */
    @NonNull
    public static ActivityPmBinding bind(@NonNull View rootView) {
        int id = R.id.btn_image;
        ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
        if (btnImage != null) {
            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend != null) {
                id = R.id.btn_sticker;
                ImageView btnSticker = ViewBindings.findChildViewById(rootView, id);
                if (btnSticker != null) {
                    id = R.id.et_draft;
                    EditText etDraft = ViewBindings.findChildViewById(rootView, id);
                    if (etDraft != null) {
                        id = R.id.ll_stickers;
                        LinearLayout llStickers = ViewBindings.findChildViewById(rootView, id);
                        if (llStickers != null) {
                            id = R.id.rv_list;
                            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                            if (rvList != null) {
                                id = R.id.sticker_bar;
                                HorizontalScrollView stickerBar = ViewBindings.findChildViewById(rootView, id);
                                if (stickerBar != null) {
                                    id = R.id.titleBar;
                                    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        id = R.id.tv_empty;
                                        TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
                                        if (tvEmpty != null) {
                                            id = R.id.tv_hint;
                                            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
                                            if (tvHint != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // cast throws ClassCastException if rootView is not
                                                // a LinearLayout.
                                                return new ActivityPmBinding(
                                                        (LinearLayout) rootView, btnImage, btnSend, btnSticker,
                                                        etDraft, llStickers, rvList, stickerBar, titleBar, tvEmpty, tvHint);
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
        // getResourceName turns the numeric id into its full resource name for the message; only a
        // failed lookup reaches this throw.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Binds the same-city publish-video layout, holding the root RelativeLayout and six children found
 * by id: a delete icon, a rounded preview image, a play icon, a video container, an image list and
 * an upload label. inflate builds the view tree and hands its root to bind. bind checks each child
 * in turn and throws with the name of the first id that is missing. The root fills two fields,
 * rootView and btnSearch, so getRoot() and btnSearch return the same object, and changes made
 * through either one affect the whole layout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

/**
 * <p>Class: WidgetSameCityPublishVideoBinding </p>
 * <p>Description: 同城发布视频内容 </p>
 */
public final class WidgetSameCityPublishVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundedImageView ivSelectedImage;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final ShapeTextView tvUpload;

    /**
     * bind passes the same view for rootView and btnSearch, so this constructor stores one object
     * under two names.
     */
    private WidgetSameCityPublishVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnSearch, @NonNull ImageView ivDelete,
            @NonNull RoundedImageView ivSelectedImage, @NonNull ImageView ivVideoPlay,
            @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvImage,
            @NonNull ShapeTextView tvUpload) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.ivDelete = ivDelete;
        this.ivSelectedImage = ivSelectedImage;
        this.ivVideoPlay = ivVideoPlay;
        this.rlVideo = rlVideo;
        this.rvImage = rvImage;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSameCityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the view is returned detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSameCityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so root stays the layout's own
        // root rather than the parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_same_city_publish_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any child lookup, so a root of another type fails with
     * ClassCastException rather than the missing-view exception; the child lookups search beneath
     * the root, which is why btnSearch comes from the cast and not from a search.
     */
    @NonNull
    public static WidgetSameCityPublishVideoBinding bind(@NonNull View rootView) {
        // The root view itself is the btnSearch view.
        RelativeLayout btnSearch = (RelativeLayout) rootView;
        // On a missing child, id holds the id that was not found.
        int id;
        // The lookups run in the order ivDelete, ivSelectedImage, iv_video_play, rl_video,
        // rvImage, tv_upload; if rvImage is absent, the four before it succeed, id is left as
        // R.id.rvImage, and tv_upload is never searched.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivSelectedImage;
            RoundedImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedImage == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rvImage;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // btnSearch is passed twice: once as rootView, which backs getRoot(), and once as the
            // public btnSearch field.
            return new WidgetSameCityPublishVideoBinding(btnSearch, btnSearch, ivDelete,
                    ivSelectedImage, ivVideoPlay, rlVideo, rvImage, tvUpload);
        }
        // Builds the message by concatenating the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds feed rows for video posts much as image rows are bound, and opens the video screen when
 * the cover is tapped. The bottom view, distance, title and top label are filled first. The cover
 * height then comes from a positive height on the post, a height cached under its showId, or a
 * three-quarter-width placeholder replaced once the bitmap is measured. Each measured height goes
 * into the heights map, so the next bind of that post sizes the cover at once. The image view's
 * tag records the post now shown, so a bitmap that finishes after the row was rebound is dropped.
 */
package app.square;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;
import com.dratetia.mall.bean.show.ShowInfoBean;
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel;
import com.dratetia.mall.ui.show.ShowVideoActivity;
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter;
import com.dratetia.mall.widget.show.SquareBottomView;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareVideoProvider extends BaseItemProvider<CommonModuleBean> {

    public final Activity activity;
    public final ShowViewModel viewModel;
    public final String type;
    public final SquareMultAdapter adapter;
    /**
     * Cover heights in pixels keyed by showId, filled as bitmaps are measured and read on later
     * binds of the same post.
     */
    public final ConcurrentHashMap<String, Integer> heights;

    public SquareVideoProvider(@NonNull Activity activity, @NonNull ShowViewModel showViewModel, String type, @NonNull SquareMultAdapter adapter, @NonNull ConcurrentHashMap<String, Integer> heights) {
        super();
        this.activity = activity;
        this.viewModel = showViewModel;
        this.type = type;
        this.adapter = adapter;
        this.heights = heights;
    }


    @NonNull
    public final Activity getActivity() {
        return activity;
    }


    @NonNull
    public final ShowViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public final SquareMultAdapter getAdapter() {
        return adapter;
    }


    @NonNull
    public final ConcurrentHashMap<String, Integer> getHeights() {
        return heights;
    }


    public int getLayoutId() {
        return R.layout.item_square_video;
    }

    public int getItemViewType() {
        // Row type the multi-type adapter matches to route video posts to this provider.
        return 23;
    }

    public void convert(@NonNull BaseViewHolder holder, @NonNull CommonModuleBean item) {

        // The cast relies on only ShowInfoBean items reaching this row type.
        ShowInfoBean show = (ShowInfoBean) item;
        SquareBottomView bottomView = holder.getView(R.id.bottom_view);
        Activity activity = this.activity;
        SquareMultAdapter adapter = this.adapter;
        ShowViewModel viewModel = this.viewModel;
        bottomView.setDate(activity, holder.getLayoutPosition(), adapter, show, viewModel);
        ImageView pictureIv = holder.getView(R.id.iv_picture);
        View tvTop = holder.getView(R.id.tv_top);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        if (!TextUtils.isEmpty(show.getDistanceStr())) {
            ViewExtensionsKt.visible(tvDistance);
            tvDistance.setText(show.getDistanceStr());
        } else {
            ViewExtensionsKt.gone(tvDistance);
        }
        String title;
        if (show.getContent() != null) {
            title = show.getContent();

        } else {
            title = "";
        }

        tvTitle.setText(title);
        // Mask 8 leaves the last argument at its default value.
        pictureIv.setOnClickListener(v -> ShowVideoActivity.Companion.startShowVideo(activity, show.getUserId(), show, true));
        Integer top = show.getTop();
        if (top != null) {
            // Only a top value of exactly 1 shows the label; null or any other value hides it,
            // clearing any label left by a recycled row.
            if ((top == 1)) {
                ViewExtensionsKt.visible(tvTop);
            } else {
                ViewExtensionsKt.gone(tvTop);
            }
        } else {
            ViewExtensionsKt.gone(tvTop);
        }
        String imgUrl = show.getAppShowListImageUrl();
        // The tag is set before the early returns below, so every path leaves the view tagged with
        // the current post.
        pictureIv.setTag(R.id.iv_picture, show);
        if (TextUtils.isEmpty(imgUrl)){
            // With no cover URL the row gets the default icon, with its height set to the item
            // width.
            pictureIv.getLayoutParams().height = adapter.getItemWidth();
            pictureIv.setImageResource(R.drawable.ic_img_default_icon);
        } else {

            if (show.getAppShowListImageHeight() != null){
                Integer listImageHeight = show.getAppShowListImageHeight();
                // Zero or a negative height falls through to the cache lookup instead of being
                // used.
                if (listImageHeight > 0){
                    ViewGroup.LayoutParams layoutParams = pictureIv.getLayoutParams();
                    Integer fixedHeight = show.getAppShowListImageHeight();
                    layoutParams.height = fixedHeight;
                    Glide.with(pictureIv).load(imgUrl).into(pictureIv);
                    return;
                }
            }
            // A post without a showId can neither hit nor fill the cache, so its cover is measured
            // on every bind.
            Integer cachedHeight = show.getShowId() == null ? null : heights.get(show.getShowId());
            if (cachedHeight == null) {
                // Placeholder until the bitmap is measured; an item width of 300 gives 300 / 4 * 3
                // = 225, and since the division comes first, 302 also gives 225.
                pictureIv.getLayoutParams().height = adapter.getItemWidth() / 4 * 3;
                SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition transition) {
                        // Portrait images get a 4:3 height, landscape ones 3:4, capped at the adapter's max height.
                        int imageHeight = adapter.getItemWidth();
                        // With an item width of 300, a portrait cover gives 300 / 3 * 4 = 400, a
                        // landscape one 225 and a square one 300; a max height of 350 would cut
                        // the 400 to 350.
                        if (resource.getHeight() > resource.getWidth()){
                            imageHeight = adapter.getItemWidth() / 3 * 4;
                        } else if (resource.getHeight() < resource.getWidth()){
                            imageHeight = adapter.getItemWidth() / 4 * 3;
                        }

                        if (imageHeight > adapter.getMaxHeight()){
                            imageHeight = adapter.getMaxHeight();
                        }

                        // The height is worked out before this check, but a stale bitmap still
                        // returns before it changes the layout, the cache or the image.
                        if (pictureIv.getTag(R.id.iv_picture) != show) {
                            return;
                        }
                        pictureIv.getLayoutParams().height = imageHeight;
                        // The capped height is cached, so the next bind of this showId skips
                        // measuring; the previous height returned by put is not used.
                        Integer previousHeight = show.getShowId() == null ? null : heights.put(show.getShowId(), imageHeight);
                        pictureIv.setImageBitmap(resource);
                    }
                };
                // Tied to the provider's context rather than the view, so a rebind does not cancel
                // this request; the tag check above drops a late result.
                Glide.with(getContext()).asBitmap().load(imgUrl).into(simpleTarget);
            } else {
                // A cached height from an earlier bind is final, so the cover loads straight into
                // the view.
                pictureIv.getLayoutParams().height = cachedHeight;
                Glide.with(pictureIv).load(imgUrl).into(pictureIv);
            }
        }
    }


    @Nullable
    public final String getType() {
        return type;
    }

    public SquareVideoProvider(Activity activity, ShowViewModel showViewModel, String type, SquareMultAdapter adapter, ConcurrentHashMap heights, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: bit 4 leaves type null.
        this(activity, showViewModel, (mask & 4) != 0 ? null : type, adapter, heights);
    }

}

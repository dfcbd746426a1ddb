/*
 * Binds feed rows for image posts: it fills the bottom view, distance, title and top label, then
 * loads the list image with Glide at a height chosen for the row. That height comes, in order,
 * from a positive height on the post, a height cached in the heights map under its showId, or a
 * placeholder of three quarters of the item width that is replaced once the bitmap arrives and its
 * shape is known. Heights worked out from a bitmap are stored in the map, so later binds of the
 * same post set the final height up front. A tag on the image view ties each pending bitmap to the
 * post it was requested for.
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
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter;
import com.dratetia.mall.widget.show.SquareBottomView;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareImageProvider extends BaseItemProvider<CommonModuleBean> {

    public final Activity activity;
    public final ShowViewModel viewModel;
    public final String type;
    public final SquareMultAdapter adapter;
    /**
     * Row heights in pixels keyed by showId, filled as bitmaps are measured; the caller passes the
     * map in, so entries last as long as the caller keeps it.
     */
    public final ConcurrentHashMap<String, Integer> heights;

    public SquareImageProvider(
            @NonNull Activity activity,
            @NonNull ShowViewModel showViewModel,
            String type,
            @NonNull SquareMultAdapter adapter,
            @NonNull ConcurrentHashMap<String, Integer> heights
    ) {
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
        return R.layout.item_square;
    }

    public int getItemViewType() {
        // Row type the multi-type adapter matches to route image posts to this provider.
        return 22;
    }

    public void convert(@NonNull BaseViewHolder holder, @NonNull CommonModuleBean item) {

        // The cast relies on only ShowInfoBean items reaching this row type.
        ShowInfoBean show = (ShowInfoBean) item;
        SquareBottomView bottomView = holder.getView(R.id.bottom_view);
        Activity activity = this.activity;
        SquareMultAdapter adapter = this.adapter;
        ShowViewModel viewModel = this.viewModel;
        // The bottom view gets the bind-time position together with the adapter, bean and view
        // model for this row.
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
        Integer top = show.getTop();
        // Only a top value of exactly 1 shows the label; null or any other value hides it, which
        // also clears a label left over from a recycled row.
        if (top != null) {
            if ((top == 1)) {
                ViewExtensionsKt.visible(tvTop);
            } else {
                ViewExtensionsKt.gone(tvTop);
            }
        } else {
            ViewExtensionsKt.gone(tvTop);
        }
        // Marks which post this row now shows, so a bitmap arriving for an earlier post is ignored.
        pictureIv.setTag(R.id.iv_picture, show);
        String imgUrl = show.getAppShowListImageUrl();
        if (TextUtils.isEmpty(imgUrl)){
            // With no image URL the row gets the default icon, with its height set to the item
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
                    // Loading straight into the view lets Glide cancel this request if the view is
                    // loaded into again on a rebind.
                    Glide.with(pictureIv).load(imgUrl).into(pictureIv);
                    return;
                }
            }
            // A post without a showId can neither hit nor fill the cache, so it goes through the
            // bitmap target on every bind.
            Integer cachedHeight = show.getShowId() == null ? null : heights.get(show.getShowId());
            if (cachedHeight == null) {
                // Placeholder until the bitmap is measured; an item width of 300 gives 300 / 4 * 3
                // = 225, and since the division comes first, 302 also gives 75 * 3 = 225.
                pictureIv.getLayoutParams().height = adapter.getItemWidth() / 4 * 3;
                SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition transition) {
                        // The check comes before any layout change, so a stale bitmap leaves the
                        // newer row's height and the cache untouched.
                        if (pictureIv.getTag(R.id.iv_picture) != show) {
                            return;
                        }
                        // Portrait images get a 4:3 height, landscape ones 3:4, capped at the adapter's max height.
                        int imageHeight = getAdapter().getItemWidth();
                        if (resource.getHeight() > resource.getWidth()){
                            imageHeight = getAdapter().getItemWidth() / 3 * 4;
                        } else if (resource.getHeight() < resource.getWidth()){
                            imageHeight = getAdapter().getItemWidth() / 4 * 3;
                        }

                        // With an item width of 300, a portrait bitmap gives 300 / 3 * 4 = 400, a
                        // landscape one 225 and a square one 300; a max height of 350 would cut
                        // the 400 to 350.
                        if (imageHeight > getAdapter().getMaxHeight()){
                            imageHeight = getAdapter().getMaxHeight();
                        }

                        pictureIv.getLayoutParams().height = imageHeight;
                        // The capped height is what gets cached, so the next bind of this showId
                        // takes the cached branch with the same value; the previous height
                        // returned by put is not used.
                        Integer previousHeight = show.getShowId() == null ? null : getHeights().put(show.getShowId(), imageHeight);
                        pictureIv.setImageBitmap(resource);
                    }
                };
                // This request is tied to the provider's context rather than the view, so a rebind
                // does not cancel it; the tag check in the target handles a result that arrives
                // late.
                Glide.with(getContext()).asBitmap().load(imgUrl).into(simpleTarget);
            } else {
                // A cached height from an earlier bind of this post is final, so the image loads
                // straight into the view without being measured.
                pictureIv.getLayoutParams().height = cachedHeight;
                Glide.with(pictureIv).load(imgUrl).into(pictureIv);
            }
        }


    }


    @Nullable
    public final String getType() {
        return type;
    }

    public SquareImageProvider(Activity activity, ShowViewModel showViewModel, String type, SquareMultAdapter adapter, ConcurrentHashMap heights, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: bit 4 leaves type null.
        this(activity, showViewModel, (mask & 4) != 0 ? null : type, adapter, heights);
    }

}

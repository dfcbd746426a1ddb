/*
 * Binds view-type-1 rows in the item_fish_hot layout, showing a FishBean's content in tv_name.
 * Taps on that label are forwarded to an optional OnItemClickListener. The listener is fixed at
 * construction and may be null, in which case taps do nothing.
 */
package app.brand.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.brand.BaseBrandBean;
import com.dratetia.mall.bean.punctuation.FishBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FishHotProvider extends BaseItemProvider<BaseBrandBean> {
    /**
     * Receives onItemClick(null, position) on each tap; a null value disables click forwarding.
     */
    @Nullable
    public final OnItemClickListener itemClickListener;

    public FishHotProvider() {
        this(null, 1, null);
    }

    public FishHotProvider(@Nullable OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * When bit 0 of mask is set, the listener defaults to null; the no-argument constructor passes
     * 1.
     */
    public FishHotProvider(OnItemClickListener onItemClickListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : onItemClickListener);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fish_hot;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseBrandBean baseBrandBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseBrandBean, "item");
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        textView.setText(((FishBean) baseBrandBean).getContent());
        // A new click listener is attached on every bind and replaces the one from the view's
        // previous binding, so a recycled view never reports a tap for an old item.
        textView.setOnClickListener(view -> onNameClick(this, baseViewHolder, view));
    }

    public static final void onNameClick(FishHotProvider fishHotProvider, BaseViewHolder baseViewHolder, View view) {
        Intrinsics.checkNotNullParameter(fishHotProvider, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$helper");
        OnItemClickListener onItemClickListener = fishHotProvider.itemClickListener;
        if (onItemClickListener != null) {
            // The position is read from the holder at tap time, not captured at bind time, so it
            // reflects the row's current layout position. The view argument is passed as null.
            onItemClickListener.onItemClick(null, baseViewHolder.getLayoutPosition());
        }
    }
}

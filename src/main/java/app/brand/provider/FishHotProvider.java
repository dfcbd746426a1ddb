package app.brand.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.brand.BaseBrandBean;
import com.dratetia.mall.bean.punctuation.FishBean;

import et.k;
import et.l_2;

import po.f0;
import po.u;

/**
 * Hot fish cell, view type 1, showing the FishBean content. Clicks are forwarded to an optional
 * listener.
 */
public final class FishHotProvider extends BaseItemProvider<BaseBrandBean> {
    @l_2
    public final OnItemClickListener itemClickListener;

    public FishHotProvider() {
        this(null, 1, null);
    }

    public FishHotProvider(@l_2 OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * When bit 0 of i10 is set, the listener defaults to null; the no-argument constructor passes
     * 1.
     */
    public FishHotProvider(OnItemClickListener onItemClickListener, int i10, u defaultConstructorMarker) {
        this((i10 & 1) != 0 ? null : onItemClickListener);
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
    public void convert(@k BaseViewHolder baseViewHolder, @k BaseBrandBean baseBrandBean) {
        f0.p(baseViewHolder, "helper");
        f0.p(baseBrandBean, "item");
        TextView textView = (TextView) baseViewHolder.getView(R.ViewId.tv_name);
        textView.setText(((FishBean) baseBrandBean).getContent());
        // Rebound on every convert so a recycled view always reports its current holder.
        textView.setOnClickListener(view -> onNameClick(this, baseViewHolder, view));
    }

    /**
     * Reports the holder's layout position at click time, with a null view argument. Without a
     * listener the click does nothing.
     */
    public static final void onNameClick(FishHotProvider fishHotProvider, BaseViewHolder baseViewHolder, View view) {
        f0.p(fishHotProvider, "this$0");
        f0.p(baseViewHolder, "$helper");
        OnItemClickListener onItemClickListener = fishHotProvider.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick((View) null, baseViewHolder.getLayoutPosition());
        }
    }
}

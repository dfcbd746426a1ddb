/*
 * Supplies the titles and indicator for a MagicIndicator CommonNavigator that lists mall
 * categories. Each title is an inflated layout with a name and an icon, and tapping it passes the
 * tab index to the callback. Index 0 always shows the localized "all" text and a fixed icon in
 * place of its own bean, so the first list item is taken by the "all" tab. Other entries load
 * their category picture with Glide. A TitleChangeListener per title switches its text colour on
 * selection, and the indicator line is given zero width and height.
 */
package ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.mall.MallCategoryInfoBean;
import com.dratetia.mall.util.ExtendUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BrandZoneCategoryAdapter extends CommonNavigatorAdapter {

    @NotNull
    public final Activity activity;

    @NotNull
    public final List<MallCategoryInfoBean> items;

    @NotNull
    public final Function1<Integer, Unit> callback;

    public BrandZoneCategoryAdapter(@NotNull Activity activity,
                                    @NotNull List<MallCategoryInfoBean> list,
                                    @NotNull Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.items = list;
        // The unchecked cast narrows the wildcard type so that invoke can be called directly with
        // an Integer index.
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @NotNull
    @Override
    public IPagerIndicator getIndicator(@Nullable Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // In exact mode the line uses the width and height set here, and both are 0.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(0.0f);
        linePagerIndicator.setLineWidth(0.0f);
        return linePagerIndicator;
    }

    @NotNull
    @Override
    public IPagerTitleView getTitleView(@Nullable Context context, final int index) {
        final MallCategoryInfoBean itemModel = this.items.get(index);
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(this.activity);
        commonPagerTitleView.setContentView(R.layout.item_brand_zone_category);
        final TextView tvName = commonPagerTitleView.findViewById(R.id.tv_title);
        ImageView ivIcon = commonPagerTitleView.findViewById(R.id.iv_icon);
        // The bean at index 0 is still read here, so it must be non-null even though its name is
        // replaced just below.
        tvName.setText(itemModel.getCategoryName());
        if (index == 0) {
            tvName.setText(this.activity.getString(R.string.app_all));
            ivIcon.setImageResource(R.drawable.ic_mall_brand_zone_all);
        } else {
            // A non-null pic path is passed through httpImg before loading. A null pic gives Glide
            // a null model, and the error drawable set here is what it shows when loading fails.
            Glide.with(this.activity).load(itemModel.getPic() != null ? ExtendUtilKt.httpImg(itemModel.getPic()) : null).error(R.drawable.ic_img_default_icon).into(ivIcon);
        }
        // The lambda captures this title's index, so each title reports its own position to the
        // callback.
        commonPagerTitleView.setOnClickListener(view -> this.callback.invoke(index));
        // The listener receives this adapter only to reach the activity for colour resources.
        commonPagerTitleView.setOnPagerTitleChangeListener(new TitleChangeListener(tvName, this));
        return commonPagerTitleView;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final List<MallCategoryInfoBean> getItems() {
        return this.items;
    }

    @NotNull
    public final Function1<Integer, Unit> getCallback() {
        return this.callback;
    }
}

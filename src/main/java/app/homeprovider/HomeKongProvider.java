/*
 * Binds a home-page row of MallKongBean entries shown as a swipeable banner of pages, for items of
 * view type 19. It reuses the category row's layout and the same sizing rules, where the first
 * page's size and the number of pages pick the row height, banner margin and indicator visibility.
 * The BannerViewPager then gets a MallHomeBannerKongAdapter built from the stored activity,
 * followed by the list of pages. A null or empty list collapses the row to 1 pixel.
 */
package app.homeprovider;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;
import com.dratetia.mall.bean.home.HomeKongModuleBean;
import com.dratetia.mall.bean.home.MallKongBean;
import com.dratetia.mall.ui.mall.adapter.MallHomeBannerKongAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HomeKongProvider extends BaseItemProvider<CommonModuleBean> {

    /**
     * Kept for the provider's lifetime and handed to each new banner adapter.
     */
    @NotNull
    public final Activity activity;

    public HomeKongProvider(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CommonModuleBean commonModuleBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(commonModuleBean, "item");
        View view = baseViewHolder.getView(R.id.ll_content);
        View view2 = baseViewHolder.getView(R.id.view_line);
        BannerViewPager bannerViewPager = baseViewHolder.getView(R.id.bannerView);
        IndicatorView indicatorView = baseViewHolder.getView(R.id.indicatorView);
        // Unchecked cast: items of type 19 must be HomeKongModuleBean, or a ClassCastException is
        // thrown.
        HomeKongModuleBean homeKongModuleBean = (HomeKongModuleBean) commonModuleBean;
        List<List<MallKongBean>> list = homeKongModuleBean.getList();
        if (list != null && !list.isEmpty()) {
            // For example, pages of sizes [4, 4] give a 74pt row without indicator, because only
            // the first page's size is compared with 5.
            if (homeKongModuleBean.getList().get(0).size() <= 5) {
                ViewExtensionsKt.setMargins(bannerViewPager, 0);
                view.getLayoutParams().height = AutoSizeUtils.pt2px(getContext(), 74.0f);
                ViewExtensionsKt.gone(indicatorView);
            } else if (homeKongModuleBean.getList().size() > 1) {
                view.getLayoutParams().height = AutoSizeUtils.pt2px(getContext(), 165.0f);
                ViewExtensionsKt.visible(indicatorView);
                ViewExtensionsKt.setMargins(bannerViewPager, 0, 0, 0, Integer.valueOf(AutoSizeUtils.pt2px(getContext(), 10.0f)));
            } else {
                // One page of 8 entries gets 155pt and no indicator.
                view.getLayoutParams().height = AutoSizeUtils.pt2px(getContext(), 155.0f);
                ViewExtensionsKt.setMargins(bannerViewPager, 0);
                ViewExtensionsKt.gone(indicatorView);
            }
            ViewExtensionsKt.visible(view2);
            // The adapter is built from the activity passed to the constructor, not from the
            // banner's own context.
            bannerViewPager.setAdapter(new MallHomeBannerKongAdapter(this.activity));
            bannerViewPager.setIndicatorView(indicatorView);
            bannerViewPager.setAutoPlay(false);
            bannerViewPager.setIndicatorSliderWidth(AutoSizeUtils.pt2px(bannerViewPager.getContext(), 11.0f), AutoSizeUtils.pt2px(bannerViewPager.getContext(), 11.0f));
            bannerViewPager.setIndicatorHeight(AutoSizeUtils.pt2px(bannerViewPager.getContext(), 1.0f));
            bannerViewPager.setIndicatorSliderGap(0);
            bannerViewPager.setIndicatorSliderColor(bannerViewPager.getContext().getResources().getColor(R.color.color_D9D9D9), bannerViewPager.getContext().getResources().getColor(R.color.color_333333));
            // The page list is handed over only after the adapter and indicator are configured.
            bannerViewPager.create(homeKongModuleBean.getList());
            return;
        }
        ViewExtensionsKt.gone(view2);
        // With a null or empty list the row is 1 raw pixel high, and the divider and indicator are
        // gone.
        view.getLayoutParams().height = 1;
        ViewExtensionsKt.gone(indicatorView);
    }

    @Override
    public int getItemViewType() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as HomeCategoryProvider, so convert looks up the same view ids.
        return R.layout.item_home_category_s_provider;
    }
}

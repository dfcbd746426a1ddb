/*
 * Binds a home-page row that shows category entries as a swipeable banner of pages, for items of
 * view type 11 in a multi-provider list adapter. convert treats the item as a
 * MallHomeCategoryModuleBean whose list holds pages of MallCategoryInfoBean entries. From the
 * first page's size and the number of pages it picks the row height, the banner margin and the
 * indicator visibility. It then configures the BannerViewPager with a category adapter and a
 * manual indicator and hands it the pages. The optional homeInterface only supplies the category
 * id passed to that adapter, and a null or empty list collapses the row.
 */
package app.homeprovider;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;
import com.dratetia.mall.bean.home.MallHomeCategoryModuleBean;
import com.dratetia.mall.bean.mall.MallCategoryInfoBean;
import com.dratetia.mall.interfaces.MallHomeAllInterface;
import com.dratetia.mall.ui.mall.adapter.MallHomeBannerCategorySAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeCategoryProvider extends BaseItemProvider<CommonModuleBean> {

    @Nullable
    public final MallHomeAllInterface homeInterface;

    public HomeCategoryProvider() {
        // Mask 1 selects the default, so this provider passes a null category id to its banner
        // adapter.
        this(null, 1, null);
    }

    // Default-argument constructor: bit 0 of the mask leaves homeInterface null
    public HomeCategoryProvider(MallHomeAllInterface mallHomeAllInterface, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : mallHomeAllInterface);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CommonModuleBean commonModuleBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(commonModuleBean, "item");
        View view = baseViewHolder.getView(R.id.ll_content);
        View view2 = baseViewHolder.getView(R.id.view_line);
        BannerViewPager bannerViewPager = baseViewHolder.getView(R.id.bannerView);
        IndicatorView indicatorView = baseViewHolder.getView(R.id.indicatorView);
        // The unchecked cast assumes every item routed here is a MallHomeCategoryModuleBean; any
        // other CommonModuleBean throws ClassCastException.
        MallHomeCategoryModuleBean mallHomeCategoryModuleBean = (MallHomeCategoryModuleBean) commonModuleBean;
        List<List<MallCategoryInfoBean>> list = mallHomeCategoryModuleBean.getList();
        if (list != null && !list.isEmpty()) {
            // Only the first page's size is checked. A first page of 5 or fewer entries gives a
            // compact 74pt row with no indicator and no bottom margin, however many pages follow.
            if (mallHomeCategoryModuleBean.getList().get(0).size() <= 5) {
                ViewExtensionsKt.setMargins(bannerViewPager, 0);
                view.getLayoutParams().height = AutoSizeUtils.pt2px(getContext(), 74.0f);
                ViewExtensionsKt.gone(indicatorView);
            } else if (mallHomeCategoryModuleBean.getList().size() > 1) {
                view.getLayoutParams().height = AutoSizeUtils.pt2px(getContext(), 165.0f);
                ViewExtensionsKt.visible(indicatorView);
                ViewExtensionsKt.setMargins(bannerViewPager, 0, 0, 0, Integer.valueOf(AutoSizeUtils.pt2px(getContext(), 10.0f)));
            } else {
                view.getLayoutParams().height = AutoSizeUtils.pt2px(getContext(), 155.0f);
                ViewExtensionsKt.setMargins(bannerViewPager, 0);
                ViewExtensionsKt.gone(indicatorView);
            }
            ViewExtensionsKt.visible(view2);
            Context context = bannerViewPager.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            MallHomeAllInterface mallHomeAllInterface = this.homeInterface;
            Integer categoryId = mallHomeAllInterface != null ? mallHomeAllInterface.getCategoryId() : null;
            // A fresh adapter is set on every bind rather than reusing one left on a recycled
            // holder.
            bannerViewPager.setAdapter(new MallHomeBannerCategorySAdapter(context, categoryId));
            bannerViewPager.setIndicatorView(indicatorView);
            bannerViewPager.setAutoPlay(false);
            // Normal and selected slider widths are both 11pt, with 1pt height and no gap, so the
            // indicator's segments sit edge to edge.
            bannerViewPager.setIndicatorSliderWidth(AutoSizeUtils.pt2px(bannerViewPager.getContext(), 11.0f), AutoSizeUtils.pt2px(bannerViewPager.getContext(), 11.0f));
            bannerViewPager.setIndicatorHeight(AutoSizeUtils.pt2px(bannerViewPager.getContext(), 1.0f));
            bannerViewPager.setIndicatorSliderGap(0);
            // The first color is used for unselected segments and the second for the selected one.
            bannerViewPager.setIndicatorSliderColor(bannerViewPager.getContext().getResources().getColor(R.color.color_D9D9D9), bannerViewPager.getContext().getResources().getColor(R.color.color_333333));
            // create is called last, after the adapter and indicator settings, and passes the page
            // list as the banner's data.
            bannerViewPager.create(mallHomeCategoryModuleBean.getList());
            return;
        }
        ViewExtensionsKt.gone(view2);
        // Height 1 is in raw pixels, not pt, so the empty row takes almost no space. Hiding the
        // indicator here also clears state a recycled holder may carry from a filled row.
        view.getLayoutParams().height = 1;
        ViewExtensionsKt.gone(indicatorView);
    }

    @Override
    public int getItemViewType() {
        // The multi-provider adapter routes items of type 11 to this provider.
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_category_s_provider;
    }

    public HomeCategoryProvider(@Nullable MallHomeAllInterface mallHomeAllInterface) {
        this.homeInterface = mallHomeAllInterface;
    }
}

/*
 * Drives a two-column RecyclerView list that mixes full-width home modules with half-width goods
 * cards, picking each row's provider from the bean's itemType. The init block registers the
 * providers, and getItemType sends each bean to the provider with the matching view type.
 * getGridLayoutManager turns the shared span rule into grid spans. The goods providers call
 * setItemPositionAndMargin while binding, which places each card in the left or right column.
 */
package com.dratetia.mall.ui.common.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.setMargins
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.ui.common.adapter.provider.CommonGoodsProvider
import com.dratetia.mall.ui.common.adapter.provider.EmptySearchResultProvider
import com.dratetia.mall.ui.common.adapter.provider.GoodsSelectCallback
import com.dratetia.mall.ui.common.adapter.provider.PlaceHolderProvider
import com.dratetia.mall.ui.common.adapter.provider.PublishGoodsProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeActivityProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeBannerProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeCategoryProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeCategorySProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeInfoProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeLineProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeRankingProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeShowCaseProvider
import com.dratetia.mall.ui.mall.adapter.provider.GoodsRecommendPlaceHolderProvider

/**
 * isPublish decides which card serves view type 6, either the selectable publish card or the plain
 * goods card; when it is true, mCallback must be non-null or the init block throws.
 */
class CommonAdapter(
    val isPublish: Boolean = false,
    mCallback: GoodsSelectCallback? = null,
    private val homeAllInterface: HomeAllInterface? = null
) :
    BaseProviderMultiAdapter<CommonModuleBean>(), LoadMoreModule {

    init {
        if (isPublish) {
            //选取商品
            addItemProvider(PublishGoodsProvider(mCallback!!))
        } else {
            //普通商品，2列
            addItemProvider(CommonGoodsProvider())
        }
        addItemProvider(GoodsRecommendPlaceHolderProvider())
        addItemProvider(EmptySearchResultProvider())

        addItemProvider(PlaceHolderProvider())

        /** 首页专用 **/
        addItemProvider(HomeBannerProvider())
        addItemProvider(HomeCategoryProvider())
        // homeAllInterface is passed straight through and may be null when the adapter is built
        // without one.
        addItemProvider(HomeCategorySProvider(homeAllInterface))
        addItemProvider(HomeShowCaseProvider())
        addItemProvider(HomeRankingProvider())
        addItemProvider(HomeActivityProvider())
        addItemProvider(HomeInfoProvider())
        addItemProvider(HomeLineProvider())
    }

    /**
     * The returned itemType must equal some registered provider's itemViewType for the row to be
     * bound.
     */
    override fun getItemType(data: List<CommonModuleBean>, position: Int): Int {
        return data[position].itemType
    }

    fun getGridLayoutManager(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions past the end of data get the full span count of 2, so any rows after
                // the beans fill a whole line; bean rows use getItemSpanCount.
                return if (position >= data.size) gridLayoutManager.spanCount else getItemSpanCount(data[position])
            }
        }
        return gridLayoutManager
    }

    companion object {
        fun setItemPositionAndMargin(
            item: CommonModuleBean,
            dataList: List<CommonModuleBean>?,
            view: View
        ) {
            dataList ?: return
            // Left cards get a 12dp outer and 3.5dp inner side margin, right cards the mirror
            // image, each with 7dp below; 12 + 3.5 + 3.5 + 12 = 31dp, the width
            // CommonGoodsProvider subtracts before halving.
            val marginInner = (3.5f.dp2px()).toInt()
            val marginBotton = 7.dp2px()
            val marginSide = 12.dp2px()
            // indexOf matches by equality, so with duplicate beans the first match decides; a bean
            // not in the list gives -1 and leaves both margins and position unchanged.
            val index = dataList.indexOf(item)
            // Example: for [full-width module, A, B, C], A goes left because the previous row
            // spans 2, B goes right after a left card, and C goes left after a right card.
            if (index == 0) {
                view.setMargins(marginSide, 0, marginInner, marginBotton)
                item.position = CommonModuleBean.POSITION_LEFT
            } else if (index > 0) {

                val previousItem = dataList[index - 1]
                if (getItemSpanCount(previousItem) == 2) {
                    view.setMargins(marginSide, 0, marginInner, marginBotton)
                    item.position = CommonModuleBean.POSITION_LEFT
                } else {
                    // Alternation reads the previous bean's stored position, so it relies on that
                    // bean having been placed by an earlier call.
                    if (previousItem.position == CommonModuleBean.POSITION_RIGHT) { //前一项在右边，当前项就在左边
                        item.position = CommonModuleBean.POSITION_LEFT
                        view.setMargins(marginSide, 0, marginInner, marginBotton)
                    } else { //前一项在左边，当前项就在右边
                        item.position = CommonModuleBean.POSITION_RIGHT
                        view.setMargins(marginInner, 0, marginSide, marginBotton)
                    }
                }
            }
        }

        // item types 5 and 6 take one of the two columns, all others span the full row
        fun getItemSpanCount(data: CommonModuleBean): Int {
            return if (data.itemType == 5 || data.itemType == 6) 1 else 2
        }
    }
}

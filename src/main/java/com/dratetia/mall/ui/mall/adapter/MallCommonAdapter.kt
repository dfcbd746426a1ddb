/*
 * Builds the mall home list from CommonModuleBean items, rendering each one with the provider that
 * handles its itemType. All providers are registered in init, and LoadMoreModule adds paged
 * loading at the end of the list. createGridLayoutManager gives a two-column grid. Items of type 6
 * take one column each, and every other row spans the full width.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.interfaces.MallHomeAllInterface
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.provider.MallHomeGoodsProvider
import app.homeprovider.HomeCategoryProvider
import app.homeprovider.HomeKongProvider
import app.homeprovider.MallHomeNoticeProvider
import app.homeprovider.MallHomeReleaseProvider
import brandprovider.MallBrandProvider
import com.dratetia.mall.ui.common.adapter.provider.IndexBannerProvider
import mallprovider.MallSearchProvider
import com.dratetia.mall.ui.common.adapter.provider.PlaceHolderProvider
import com.dratetia.mall.ui.main.adapter.provider.HomeLineProvider

class MallCommonAdapter(
    val activity: Activity,
    val isPublish: Int? = -1,
    val homeAllInterface: MallHomeAllInterface? = null,
    val mallViewMode: MallNewViewModel? = null
) : BaseProviderMultiAdapter<CommonModuleBean>(null), LoadMoreModule {

    /**
     * Each value that getItemType returns must belong to one of the providers registered here, or
     * that item has no provider to draw it. Some providers receive the activity, the isPublish
     * flag, the view model or the home callback.
     */
    init {
        addItemProvider(IndexBannerProvider())
        addItemProvider(MallSearchProvider())
        addItemProvider(MallHomeGoodsProvider(activity, isPublish,mallViewMode))
        addItemProvider(HomeCategoryProvider(homeAllInterface))
        addItemProvider(MallBrandProvider())
        addItemProvider(MallHomeNoticeProvider())
        addItemProvider(MallHomeReleaseProvider())
        addItemProvider(HomeKongProvider(activity))
        addItemProvider(PlaceHolderProvider())
        addItemProvider(HomeLineProvider())
    }

    /**
     * The bean's own itemType is used unchanged to pick the provider.
     */
    override fun getItemType(data: List<CommonModuleBean>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * The lookup reads data each time a layout happens, so it keeps up with data that is added or
     * replaced after this call.
     */
    fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions past the data, such as a load-more row, span the whole grid. With 5
                // items, position 5 returns a span of 2.
                return if (position >= data.size) {
                    layoutManager.spanCount
                } else {
                    spanSizeOf(data[position])
                }
            }
        }
        return layoutManager
    }

    companion object ItemSpanHelper {
        /**
         * A type of 6 takes one of the two columns. For example, the types 1, 6, 6, 6 lay out as a
         * full row, then a row holding two cells, then a row holding one cell.
         */
        fun spanSizeOf(data: CommonModuleBean): Int {
            return when (data.itemType) {
                6 -> 1
                else -> 2
            }
        }
    }
}

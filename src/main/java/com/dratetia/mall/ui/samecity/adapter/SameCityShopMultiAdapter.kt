/*
 * Feeds a two-column shop list made of several row kinds, each drawn by one of four item providers
 * registered at construction. getItemType reads the type stored in each bean.
 * createGridLayoutManager returns a grid whose span lookup lets some types fill the whole row
 * while the others sit two to a row. Load-more paging comes from LoadMoreModule.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dratetia.mall.bean.common.CommonModuleBean
import app.samecity.provider.SameCityMainEmptyProvider
import app.samecity.provider.SameCityRecommendPlaceProvider
import app.samecity.provider.SameCityShopLineProvider
import app.samecity.provider.SameCityShopProvider

class SameCityShopMultiAdapter(val activity: Activity) :
    BaseProviderMultiAdapter<CommonModuleBean>(), LoadMoreModule {

    init {
        addItemProvider(SameCityShopProvider(activity))
        addItemProvider(SameCityMainEmptyProvider(activity))
        addItemProvider(SameCityRecommendPlaceProvider())
        addItemProvider(SameCityShopLineProvider())
    }

    override fun getItemType(data: List<CommonModuleBean>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * The layout manager must be set on the RecyclerView for these spans to apply. The lookup
     * reads data on every call, so it follows list changes.
     */
    fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 10 items, position 10 is the load-more footer and takes both columns.
                if (position >= data.size) {
                    //展示loadMoreView的时候position会大于data的size，此时loadMoreView占满整行
                    return layoutManager.getSpanCount()
                }
                //根据自定义的type类型判断占比
                val spanSize = when (data[position].itemType) {
                    // Types 8, 9 and 14 take both columns, while any other type takes one, so two
                    // such shops share a row.
                    8, 9, 14 -> {
                        2
                    }

                    else -> {
                        1
                    }

                }
                return spanSize
            }

        }

        return layoutManager
    }
}

/*
 * Shows BaseBrandBean rows on a four-column grid. getItemType returns each bean's itemType, and
 * the adapter uses it to pick which registered provider binds the row. createGridLayoutManager
 * reads the same itemType to size cells: type 1 cells take one column, so four fit in a row, and
 * every other type spans all four.
 */
package com.dratetia.mall.ui.punctuation.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.brand.provider.CityBrandIndexProvider
import app.brand.provider.CityHotProvider
import app.brand.provider.CityProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dratetia.mall.bean.brand.BaseBrandBean

class CityAdapter : BaseProviderMultiAdapter<BaseBrandBean>() {
    init {
        addItemProvider(CityHotProvider())
        addItemProvider(CityProvider())
        addItemProvider(CityBrandIndexProvider())
    }

    override fun getItemType(data: List<BaseBrandBean>, position: Int): Int {
        return data[position].itemType
    }


    // 自定义GradeLayoutmanger
    fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // 底部Footer和排除多布局后，独占一行
                if (position >= data.size) {
                    // Positions at or past data.size, such as a footer, have no bean to read, so
                    // they take the whole row.
                    return layoutManager.spanCount
                }

                return when (data[position].itemType) {
                    1 -> {
                        1
                    }

                    else -> 4
                }
            }
        }
        return layoutManager
    }
}

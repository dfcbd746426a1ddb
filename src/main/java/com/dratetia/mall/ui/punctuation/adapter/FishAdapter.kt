/*
 * Shows fish-species BaseBrandBean rows on a three-column grid. Its providers receive the optional
 * hotClick and listClick listeners, and getItemType sends each row to a provider by the bean's
 * itemType. createGridLayoutManager returns a GridLayoutManager whose span lookup gives type 1
 * cells one column, so three fit in a row, and gives every other type the full width of 3.
 */
package com.dratetia.mall.ui.punctuation.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.brand.provider.FishBrandIndexProvider
import app.brand.provider.FishHotProvider
import app.brand.provider.FishItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.luck.picture.lib.interfaces.OnItemClickListener
import com.dratetia.mall.bean.brand.BaseBrandBean

/**
 * 鱼种适配器
 */
class FishAdapter(
    val hotClick: OnItemClickListener? = null,
    val listClick: OnItemClickListener? = null
) : BaseProviderMultiAdapter<BaseBrandBean>() {
    init {
        addItemProvider(FishHotProvider(hotClick))
        addItemProvider(FishItemProvider(listClick))
        addItemProvider(FishBrandIndexProvider())
    }

    override fun getItemType(data: List<BaseBrandBean>, position: Int): Int {
        return data[position].itemType
    }


    // 自定义GradeLayoutmanger
    fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // 底部Footer和排除多布局后，独占一行
                if (position >= data.size) {
                    // A position at or past data.size, such as a footer, has no bean and takes all
                    // three columns.
                    return layoutManager.spanCount
                }

                return when (data[position].itemType) {
                    1 -> {
                        1
                    }

                    else -> 3
                }
            }
        }
        return layoutManager
    }
}

/*
 * Shows a two-column grid of mixed items, each drawn by the provider registered for its itemType,
 * with load-more support. Types 5 and 6 take one column and every other type fills the row;
 * getGridLayoutManager feeds that rule to the grid through a span lookup. setItemPositionAndMargin
 * marks each item as left or right and sets matching margins so half-width items pair up. It reads
 * the previous item's stored position, so items must be processed in list order for the pairing to
 * come out right.
 */
package com.dratetia.mall.ui.show.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.setMargins
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.ui.common.adapter.provider.EmptySearchResultProvider
import com.dratetia.mall.ui.common.adapter.provider.GoodsSelectCallback
import com.dratetia.mall.ui.common.adapter.provider.PlaceHolderProvider
import com.dratetia.mall.ui.common.adapter.provider.PublishGoodsProvider
import com.dratetia.mall.ui.mall.adapter.provider.GoodsRecommendPlaceHolderProvider

/**
 * 发布的商品 适配器
 */
class PublishGoodsAdapter(mCallback: GoodsSelectCallback) :
    BaseProviderMultiAdapter<CommonModuleBean>(), LoadMoreModule {
    companion object {
        // 类型 5 和 6 占半行，其余占满一行
        fun getItemSpanCount(data: CommonModuleBean): Int {
            return if (data.itemType == 5 || data.itemType == 6) {
                1
            } else {
                2
            }
        }

        /**
         * Works out the column from the item before it, for example [full, half, half, half]:
         * index 1 follows a full-row item, so it is left; index 2 follows a left, so it is right;
         * index 3 follows a right, so it is left again. Left items get 12dp on the outer side and
         * 3.5dp on the inner side, and right items get the mirror of that. An item not found in
         * the list (index -1) gets no margins and no position.
         */
        fun setItemPositionAndMargin(item: CommonModuleBean, dataList: List<CommonModuleBean>?, view: View) {
            if (dataList == null) return

            // The 3.5dp inner margin sits on each side of the gap between columns, and the 7dp
            // value is used as the bottom margin.
            val margin = 3.5f.dp2px().toInt()
            val padding = 7.dp2px()
            val paddingStart = 12.dp2px()
            val index = dataList.indexOf(item)
            if (index == 0) {
                view.setMargins(paddingStart, 0, margin, padding)
                item.position = CommonModuleBean.POSITION_LEFT
                return
            }

            if (index > 0) {
                val preItemData = dataList[index - 1]
                if (getItemSpanCount(preItemData) == 2) {
                    view.setMargins(paddingStart, 0, margin, padding)
                    item.position = CommonModuleBean.POSITION_LEFT
                } else {
                    // This uses the position written when the previous item went through this
                    // method, so a stale or missing value there flips the pairing.
                    if (preItemData.position == CommonModuleBean.POSITION_RIGHT) {
                        item.position = CommonModuleBean.POSITION_LEFT
                        view.setMargins(paddingStart, 0, margin, padding)
                    } else {
                        item.position = CommonModuleBean.POSITION_RIGHT
                        view.setMargins(margin, 0, paddingStart, padding)
                    }
                }
            }
        }
    }

    init {
        addItemProvider(PublishGoodsProvider(mCallback))
        addItemProvider(GoodsRecommendPlaceHolderProvider()) //加载项的item
        addItemProvider(EmptySearchResultProvider()) //空
        addItemProvider(PlaceHolderProvider())
    }

    /**
     * The view type is the bean's own itemType, so the values in the data must match the types the
     * providers declare.
     */
    override fun getItemType(data: List<CommonModuleBean>, position: Int): Int {
        return data[position].itemType

    }

    fun getGridLayoutManager(): GridLayoutManager = GridLayoutManager(context, 2).apply {
        setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {


            // Positions past the end of data, which are rows the adapter adds beyond the list,
            // take the whole row.
            override fun getSpanSize(position: Int): Int =
                if (position >= data.size) {
                    spanCount
                } else {
                    getItemSpanCount(data[position])
                }
        })
    }
}

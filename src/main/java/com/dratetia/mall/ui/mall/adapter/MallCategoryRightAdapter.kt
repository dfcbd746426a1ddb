/*
 * Each right-side row shows a category name above a three-column grid of its child categories. The
 * grid is built fresh on each bind from a copy of item.categories. Tapping a child opens
 * MallSecondCategoryActivity with four values: parentId, the row's categoryId, the child's
 * categoryId and isPublish.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.ui.mall.MallSecondCategoryActivity

class MallCategoryRightAdapter(
    val activity: Context,
    var parentId: Int?,
    val list: MutableList<MallCategoryInfoBean>?,
    val isPublish: Int?,
) :
    BaseQuickAdapter<MallCategoryInfoBean, BaseViewHolder>(R.layout.item_mall_category_right, list) {
    override fun convert(holder: BaseViewHolder, item: MallCategoryInfoBean) {
        val rv_list = holder.getView<RecyclerView>(R.id.rv_list)
        // Nested scrolling is turned off so the inner grid moves with the outer list instead of
        // scrolling by itself.
        rv_list.setNestedScrollingEnabled(false);
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        tv_title.text = item.categoryName
        // A new layout manager and a new child adapter are attached on every bind, which replaces
        // whatever a recycled holder held before.
        rv_list.layoutManager = GridLayoutManager(context, 3)
        // Copying into a fresh list means a null or empty categories value produces an empty grid
        // instead of a null list.
        var childCategories: MutableList<MallCategoryInfoBean> = mutableListOf()
        if (!item.categories.isNullOrEmpty()) {
            childCategories.addAll(item.categories!!)
        }
        val mAdapter = MallCategoryRightChildAdapter(context, childCategories)
        // The position here indexes childCategories from this bind. A null categoryName is sent as
        // "". The parentId property is a var and is read when the tap happens, so changes made
        // after binding are still picked up.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MallSecondCategoryActivity.start(
                activity,
                childCategories[position].categoryName ?: "",
                parentId,
                item.categoryId,
                childCategories[position].categoryId,
                isPublish
            )
        }
        rv_list.adapter = mAdapter
    }
}

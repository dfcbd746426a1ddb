/*
 * Adapts a list of MallCategoryInfoBean to grid cells. Each cell is inflated through
 * ItemHomeCategorySBinding and wrapped in a MallHomeCategorySViewHolder that receives this
 * adapter's context and categoryId, and binding hands the item at the given position to that
 * holder.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.ItemHomeCategorySBinding
import com.dratetia.mall.ui.mall.adapter.holder.MallHomeCategorySViewHolder

class MallHomeCategorySAdapter(
    val context: Context,
    val categoryId: Int? = null,

    val categoryList: MutableList<MallCategoryInfoBean>
) : RecyclerView.Adapter<MallHomeCategorySViewHolder>() {

    override fun onBindViewHolder(holder: MallHomeCategorySViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MallHomeCategorySViewHolder {
        // The binding is inflated without a parent, so the root's XML layout_ attributes are not
        // applied and the layout manager supplies default layout params.
        val binding = ItemHomeCategorySBinding.inflate(LayoutInflater.from(parent.context))
        return MallHomeCategorySViewHolder(context, categoryId, binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}

/*
 * Shows sub-category cells: each GoodsSubCategoryBean in the read-only mList is bound by a
 * HomeCategorySViewHolder. The holder also receives the context and categoryId, which defaults to
 * null when the caller leaves it out.
 */
package com.dratetia.mall.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.databinding.ItemHomeCategorySBinding
import com.dratetia.mall.ui.main.adapter.holder.HomeCategorySViewHolder

/**
 * 首页子分类item
 */
internal class HomeCategorySAdapter(private val context: Context,private val categoryId: String? = null, private val mList: List<GoodsSubCategoryBean>) : RecyclerView.Adapter<HomeCategorySViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategorySViewHolder {
        val binding = ItemHomeCategorySBinding.inflate(LayoutInflater.from(parent.context))
        // Every holder gets the same categoryId, so all cells in one grid share it.
        return HomeCategorySViewHolder(context,categoryId, binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: HomeCategorySViewHolder, position: Int) {
        holder.bind(mList[position])
    }
}

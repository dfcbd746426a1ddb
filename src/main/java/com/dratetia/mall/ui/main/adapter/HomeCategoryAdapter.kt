/*
 * Shows home category entries: each HomeBean in mList is handed to a HomeCategoryViewHolder, which
 * gets the adapter's context and does the binding.
 */
package com.dratetia.mall.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.databinding.ItemHomeCategoryBinding
import com.dratetia.mall.ui.main.adapter.holder.HomeCategoryViewHolder

/**
 * 首页分类item
 */
internal class HomeCategoryAdapter(private val context:Context, private val mList: MutableList<HomeBean>) : RecyclerView.Adapter<HomeCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategoryViewHolder {
        val binding = ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context))
        return HomeCategoryViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: HomeCategoryViewHolder, position: Int) {
        // Position indexes mList directly and the count is mList.size, so changes to this shared
        // mutable list need a notify call from its owner.
        holder.bind(mList[position])
    }
}

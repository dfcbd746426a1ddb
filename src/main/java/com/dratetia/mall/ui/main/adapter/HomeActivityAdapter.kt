/*
 * Shows home activity entries: each HomeTargetsBean in mList is handed to a
 * HomeActivityViewHolder, which gets the adapter's context and does the binding.
 */
package com.dratetia.mall.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.home.HomeTargetsBean
import com.dratetia.mall.databinding.ItemHomeActivityBinding
import com.dratetia.mall.ui.main.adapter.holder.HomeActivityViewHolder

/**
 * 首页活动item
 */
internal class HomeActivityAdapter(private val context: Context, private val mList: MutableList<HomeTargetsBean>):RecyclerView.Adapter<HomeActivityViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeActivityViewHolder {
        val binding = ItemHomeActivityBinding.inflate(LayoutInflater.from(parent.context))
        return HomeActivityViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: HomeActivityViewHolder, position: Int) {
        // Position indexes mList directly and the count is mList.size, so whoever changes this
        // shared mutable list must notify the adapter.
        holder.bind(mList[position])
    }

}

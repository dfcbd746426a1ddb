/*
 * A plain RecyclerView adapter that gives each OptionBean one MineOptionHolder. All holders share
 * the same activity and optional callback, and each holder draws its own item in bind.
 */
package com.dratetia.mall.ui.mine.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.OptionBean
import com.dratetia.mall.databinding.ItemOptionMineBinding
import com.dratetia.mall.ui.mine.holder.MineOptionHolder

class MineOptionAdapter(
    private val activity: Activity,
    private val mList: MutableList<OptionBean>,
    val callback: (() -> Unit)? = null) :
    RecyclerView.Adapter<MineOptionHolder>() {

    override fun onBindViewHolder(holder: MineOptionHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineOptionHolder {
        // The row is inflated with no parent, so its root layout attributes are not resolved
        // against the list.
        val binding  = ItemOptionMineBinding.inflate(LayoutInflater.from(parent.context))
        return MineOptionHolder(activity,callback, binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}

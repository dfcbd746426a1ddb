/*
 * Adapts a list of MallKongBean to grid cells. Cells reuse the category cell layout binding but
 * are bound by MallHomeKongViewHolder, which receives the Activity.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.databinding.ItemHomeCategorySBinding
import com.dratetia.mall.ui.mall.adapter.holder.MallHomeKongViewHolder

class MallHomeKongAdapter(
    val activity: Activity,
    val kongList: MutableList<MallKongBean>
) : RecyclerView.Adapter<MallHomeKongViewHolder>() {

    override fun onBindViewHolder(holder: MallHomeKongViewHolder, position: Int) {
        holder.bind(kongList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MallHomeKongViewHolder {
        // The binding is inflated without a parent view, so the layout manager's default layout
        // params replace the root's XML ones.
        val binding = ItemHomeCategorySBinding.inflate(LayoutInflater.from(parent.context))
        return MallHomeKongViewHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        return kongList.size
    }
}

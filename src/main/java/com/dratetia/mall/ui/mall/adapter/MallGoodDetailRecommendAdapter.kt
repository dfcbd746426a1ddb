/*
 * Plain RecyclerView adapter that inflates one recommend-item binding per holder. It hands each
 * product to MallGoodDetailRecommendViewHolder.bind, which does all the display work.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.ItemMallGoodDetailRecommendBinding
import com.dratetia.mall.ui.mall.adapter.holder.MallGoodDetailRecommendViewHolder

class MallGoodDetailRecommendAdapter(private val context: Context, private val mList: List<ProductBean>) : RecyclerView.Adapter<MallGoodDetailRecommendViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MallGoodDetailRecommendViewHolder {
        // The binding is inflated without a parent, and the adapter's own context is passed to the
        // holder along with it.
        return MallGoodDetailRecommendViewHolder(context, ItemMallGoodDetailRecommendBinding.inflate(LayoutInflater.from(parent.context)))
    }
    /**
     * The list is fixed at construction, so the count only changes when a new adapter is built.
     */
    override fun getItemCount(): Int = mList.size
    override fun onBindViewHolder(holder: MallGoodDetailRecommendViewHolder, position: Int) {
        holder.bind(mList[position])
    }

}

/*
 * Binds the home goods-category module as a grid of category tiles inside one list row. convert
 * casts the module to its category subtype and gives the inner RecyclerView a new
 * GoodsCategoryAdapter over that module's list. The adapter inflates one binding per tile, and the
 * view holder fills the image and title and opens the category goods list on tap. Both helpers are
 * inner classes, so the holder can reach the provider's context.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.IndexGoodsCategoryBean
import com.dratetia.mall.databinding.ItemIndexGoodsCategoryBinding
import com.dratetia.mall.ui.mall.CategoryGoodsListActivity

class IndexGoodsCategoryProvider: BaseItemProvider<CommonModuleBean>(){
    /**
     * The decoration is held in a field so the same instance can be removed before it is added
     * again; its gaps are 13 dp and 12 dp.
     */
    private val itemDecoration = GridSpacingItemDecoration(13f.dp2px(),12f.dp2px())

    override val layoutId: Int get() = R.layout.layout_index_goods_category

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        item as IndexGoodsCategoryBean
        val rvGoodsCategory = helper.getView<RecyclerView>(R.id.rvGoodsCategory)


        val goodsCategoryList = item.goodsCategoryList
        // A fresh adapter is made on each bind, so a recycled row always shows the current
        // module's categories.
        val mAdapter = GoodsCategoryAdapter(goodsCategoryList)

        // Rows are rebound when they are recycled, and removing the decoration first stops it from
        // being added twice and stacking its spacing.
        rvGoodsCategory.removeItemDecoration(itemDecoration)
        rvGoodsCategory.addItemDecoration(itemDecoration)


        rvGoodsCategory.adapter = mAdapter
    }

    override val itemViewType: Int
        get() = 2

    inner class GoodsCategoryAdapter(private val goodsCategoryList : List<GoodsCategoryBean>): RecyclerView.Adapter<GoodsCategoryViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsCategoryViewHolder {
            val holder = GoodsCategoryViewHolder(ItemIndexGoodsCategoryBinding.inflate(LayoutInflater.from(parent.context)))
            return holder
        }

        override fun getItemCount() = goodsCategoryList.size

        override fun onBindViewHolder(holder: GoodsCategoryViewHolder, position: Int) {
            holder.bind(goodsCategoryList[position])
        }

    }

    inner class GoodsCategoryViewHolder(private val binding: ItemIndexGoodsCategoryBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: GoodsCategoryBean){
            binding.root.setOnClickListener {
                // A null tag id list is passed on as an empty array.
                context.let { CategoryGoodsListActivity.gotoThis(it,item.title,item.id,item.tagIdList?: emptyArray()) }
            }
            Glide.with(binding.ivGoodsCategory).load(item.imgPath).into(binding.ivGoodsCategory)
            binding.tvGoodsCategoryName.text = item.title

        }
    }

}

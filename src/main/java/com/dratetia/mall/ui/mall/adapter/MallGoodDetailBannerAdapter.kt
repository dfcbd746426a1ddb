/*
 * Shows product recommendations as banner pages. Each page is a list of products, laid out by a
 * fresh MallGoodDetailRecommendAdapter in a three-column grid that cannot scroll in either
 * direction.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ProductBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MallGoodDetailBannerAdapter(val context: Context) : BaseBannerAdapter<List<ProductBean>>() {
    /**
     * A single decoration instance is shared by every page, with its spacing given in dp and
     * converted to pixels.
     */
    val spacingDecoration = GridSpacingItemDecoration(15f.dp2px(),12f.dp2px())
    override fun bindData(holder: BaseViewHolder<List<ProductBean>>, data: List<ProductBean>, position: Int, pageSize: Int) {
        val mRvList: RecyclerView = holder.itemView.findViewById(R.id.rv_list)
        val adapter = MallGoodDetailRecommendAdapter(context, data)
        mRvList.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }

        // Removing it before adding keeps a rebound page from stacking the same spacing twice.
        mRvList.removeItemDecoration(spacingDecoration)
        mRvList.addItemDecoration(spacingDecoration)
        mRvList.adapter = adapter
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_mall_good_detail_banner

}

/*
 * Binds each home banner page by loading the jump item's image into the rounded view. A tap routes
 * by relation type, opening goods detail or article detail with the related id. Any other type
 * shows the image, but tapping it does nothing.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.content.Context
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.constans.JumpType
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

internal class IndexBannerAdapter(private val context: Context) : BaseBannerAdapter<JumpBean>() {
    override fun bindData(holder: BaseViewHolder<JumpBean>, data: JumpBean, position: Int, pageSize: Int) {
        val ivBanner = holder.itemView.findViewById<RoundedImageView>(R.id.ivBanner)
        Glide.with(context).load(data.imgPath).into(ivBanner)
        ivBanner.setOnClickListener{
            // The goods check runs first, so a type that both checks accept opens goods detail.
            if(JumpType.isGoods(data.relType)){
                GoodsDetailActivity.gotoThis(context, data.relId ?: "")
            }else if(JumpType.isArticle(data.relType)){
                ArticleDetailActivity.start(context,data.relId ?: "")
            }
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_index_banner

}

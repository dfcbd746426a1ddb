/*
 * Lists products with their stock, name and image, plus an action button whose text and fill
 * colour depend on status. Tapping the button flags the product's isBid and opens the sku screen
 * for it. The list passed in is the adapter's data, and LoadMoreModule adds paged loading.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.ui.mallbiz.MallBizProdSkuActivity
import com.dratetia.mall.util.httpImg

class MallBizProdAdapter(
    val list: MutableList<MallBizProdBean>
) : BaseQuickAdapter<MallBizProdBean, BaseViewHolder>(R.layout.item_mall_biz_prod, list),
    LoadMoreModule {
    /**
     * This changes the bean held in the adapter's list before starting the screen. The adapter
     * does not refresh, so the row is not redrawn here.
     */
    private fun openSku(item: MallBizProdBean) {
        item.isBid = true
        MallBizProdSkuActivity.start(context, item)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizProdBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvOption = holder.getView<ShapeTextView>(R.id.tv_option)
        // A null stock is shown as 0.
        tvNum.text = (item.stock?:0).toString()
        tvTitle.text = item.prodName ?: ""
        Glide.with(context).load(item.pic?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)


        // Only status 1 gets the option label with color_A000CA. Every other value, null included,
        // gets the down label with color_999999.
        when (item.status) {

            1 -> {
                tvOption.text = context.resources.getString(R.string.mall_biz_prod_option)
                tvOption.shapeDrawableBuilder.setSolidColor(
                    context.resources.getColor(R.color.color_A000CA))

            }
            else -> {
                tvOption.text = context.getString(R.string.mall_biz_prod_adapter_down)
                tvOption.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_999999))

            }
        }
        // setSolidColor only changes the builder; this call puts the built shape onto the view's
        // background, so without it the colour change would not show.
        tvOption.shapeDrawableBuilder.intoBackground()
        // The button opens the sku screen whatever the status, not only for 1.
        tvOption.setOnClickListener { openSku(item) }

    }

}

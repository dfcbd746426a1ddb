/*
 * Binds each prize activity to a list row showing its image, its title and its price in a custom
 * typeface, and supports load-more paging. When the adapter is built with hisActivity set to true,
 * the button text also shows the winner's name reduced to its first and last character. Because
 * hisActivity is fixed for the adapter's lifetime, every row takes the same branch.
 */
package com.dratetia.mall.ui.prize.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

/**
 * Only an explicit true for hisActivity switches on the winner text; null and false behave alike.
 */
class MallTreasureHuntAdapter(val activity: Activity,
                              val list: MutableList<PrizeActivityBean>,
                              val hisActivity: Boolean?):
    BaseQuickAdapter<PrizeActivityBean, BaseViewHolder>(R.layout.item_mall_treasuer_hunt, list),
            LoadMoreModule {
    // 懒加载 阿里妈妈数黑体 字体
    private val typeface: Typeface by lazy {
        // Lazy, so the font is created once, on the first convert when context is ready, and all
        // rows share it.
        typefaceAlimamaShuHeiTi(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PrizeActivityBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_price_dw = holder.getView<TextView>(R.id.tv_price_dw)

        val btn_submit = holder.getView<TextView>(R.id.btn_submit)

        Glide.with(iv_img).load(item.img?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img)

        tv_price.typeface = typeface
        tv_price_dw.typeface = typeface

        tv_title.text = item.prizeName ?: ""
        // The raw price is first formatted for display, then any trailing zeros are stripped.
        tv_price.text = item.price.toDisplayPrice().removeTrailingZeros()

        if (hisActivity == true) {
            val luckName = item.luckyUserName ?: ""
            var firstName = ""
            var lastName = ""
            if (!TextUtils.isEmpty(luckName)
                && luckName.isNotEmpty()) {
                // For "Alice" this gives "A" and "e"; for "Z" it gives "Z" and ""; a null or empty
                // name leaves both empty.
                firstName = if(luckName.isNotEmpty()) luckName.substring(0, 1) else ""
                lastName = if(luckName.length > 1) luckName.substring(luckName.length -1, luckName.length) else ""
            }
            // The string resource takes firstName and lastName as two format arguments.
            btn_submit.text = activity.getString(R.string.mall_treasure_hunt_adapter_name, firstName, lastName)
        }
    }
}

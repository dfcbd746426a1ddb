/*
 * Binds each PunctuationProDetailBean in a BaseQuickAdapter list to an item_punctuation_pro row
 * with load-more support. convert fills the cover, title, capped price, unlock count, distance, a
 * space-joined summary, last unlock time and level. It blanks or hides views when data is missing,
 * so recycled rows keep no stale values.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProAdapter(val activity: Activity, val list: MutableList<PunctuationProDetailBean>) :
    BaseQuickAdapter<PunctuationProDetailBean, BaseViewHolder>(
        R.layout.item_punctuation_pro, list
    ), LoadMoreModule {

    /**
     * 75pt converted to pixels once; used as the summary's max width while the last-unlock-time
     * label is visible.
     */
    private val width: Int by lazy {
        AutoSizeUtils.pt2px(context, 75f)
    }
    /**
     * Rebuilt on every convert call, so it only ever holds the summary of the row bound most
     * recently.
     */
    private var summaryText: SpannableStringBuilder? = null
    override fun convert(holder: BaseViewHolder, item: PunctuationProDetailBean) {
        val ivImg: ImageView = holder.getView(R.id.iv_img)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvCon: TextView = holder.getView(R.id.tv_con)
        val tvGetNum: TextView = holder.getView(R.id.tv_get_num)
        val tvPrice: TextView = holder.getView(R.id.tv_price)
        val tvDistance: TextView = holder.getView(R.id.tv_distance)
        val tvLevel: TextView = holder.getView(R.id.tv_level)
        val tvLastTime: TextView = holder.getView(R.id.tv_last_time)
        // Falls back to the default icon when the image fails to load.
        Glide.with(context).load(item.cover?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)
        tvTitle.text = item.title
        // Prices above 9999.00 are capped, so 12000.5 displays the formatted 9999.00; a null price
        // goes straight to toDisplayPrice.
        if (item.price != null) {
            if (item.price!! > 9999.00) {
                tvPrice.text = 9999.00.toDisplayPrice().removeTrailingZeros()
            } else {
                tvPrice.text = item.price.toDisplayPrice().removeTrailingZeros()
            }
        } else {
            tvPrice.text = item.price.toDisplayPrice().removeTrailingZeros()
        }
        // A null count is treated as 0, so the text is cleared instead of reading "null人获取".
        if ((item.unlockCount ?: 0) > 0) {
            tvGetNum.text = item.unlockCount.toString()+"人获取"

        } else {
            tvGetNum.text = ""
        }
        if (!TextUtils.isEmpty(item.distance)) {
            tvDistance.text = item.distance.toString()
        } else {
            tvDistance.text = ""
        }
        summaryText = SpannableStringBuilder()

        // Each method is followed by a space, so ["A","B"] becomes "A B " with a trailing space; a
        // null list leaves the summary empty.
        item.fishingMethodResults?.forEach {
            summaryText?.append(it)
            summaryText?.append(" ")

        }
        tvCon.text = summaryText
        // Showing the time narrows the summary to width; hiding it removes the limit, so a reused
        // row does not keep the narrow width.
        if (!TextUtils.isEmpty(item.lastUnlockTimeStr)) {
            tvLastTime.visible()
            tvLastTime.text = item.lastUnlockTimeStr + "验证"
            tvCon.maxWidth = width
        } else {
            tvLastTime.gone()
            tvCon.maxWidth = Int.MAX_VALUE
        }
        // A null level shows as L1.
        tvLevel.text = "证据级L" + (item.level ?: 1)


    }
}

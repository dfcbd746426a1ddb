/*
 * Binds each ComboBean into a plan card whose look comes from two flags: isDark (level 3 or
 * higher) and isYear (12 months or more). convert first fills the texts: level tag, name, price,
 * period and an optional per-month average. It then recolours the text views and rebuilds the
 * shape backgrounds of the card, level tag, buy button and recommend badge. Every branch sets both
 * states of each view, so a reused holder never keeps the previous item's look. periodText and
 * levelShort turn the raw month count and level into display strings.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.util.toDisplayPrice
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Locale

/**
 * 商家权益 / 会员专享套餐卡片
 */
class MerchantComboPlanAdapter(list: MutableList<ComboBean>) :
    BaseQuickAdapter<ComboBean, BaseViewHolder>(R.layout.item_membership_plan, list) {

    override fun convert(holder: BaseViewHolder, item: ComboBean) {
        // The level comes from the item, then from the nested comboRightObj, then 0; levelShort
        // shows the default tag for 0, and the card stays light.
        val level = item.level ?: item.comboRightObj?.level ?: 0
        // Only levels 3 and up get the dark palette, so level 2 is still light.
        val isDark = level >= 3
        // A null duration counts as 0 months, so the card is not treated as yearly.
        val isYear = (item.comboDuration ?: 0) >= 12

        val gold = Color.parseColor("#D4B06A")
        val goldAlpha12 = Color.parseColor("#33D4B06A")
        val darkCardBg = Color.parseColor("#1C1326")
        val darkBorderGold = Color.parseColor("#4A3A28")
        val lightBorderNormal = Color.parseColor("#E3C8F0")
        val lightCardBg = Color.parseColor("#F8F1FC")
        val accent = context.resources.getColor(R.color.color_8100A3)

        holder.getView<TextView>(R.id.tv_level_tag).text = levelShort(level)
        holder.getView<TextView>(R.id.tv_name).text = item.comboName ?: ""

        val priceValue = item.price
        // A null, zero or negative price shows "0" without calling toDisplayPrice; only positive
        // prices are formatted.
        val priceText = if ((priceValue ?: 0.0) <= 0.0) "0" else item.price.toDisplayPrice()
        holder.getView<TextView>(R.id.tv_price).text = priceText

        holder.getView<TextView>(R.id.tv_period).text = periodText(item.comboDuration ?: 0)
        holder.getView<TextView>(R.id.tv_buy).text = context.getString(R.string.merchant_power_open)

        val tvAvg = holder.getView<TextView>(R.id.tv_avg)
        val months = item.comboDuration ?: 0
        // The average shows only for yearly plans with a positive price, and months > 0 guards the
        // division; for example 360.0 / 12 gives "30.0", trimmed to "30", while 100.0 / 12 gives
        // "8.3".
        if (isYear && months > 0 && priceValue != null && priceValue > 0) {
            val monthPrice = priceValue / months
            tvAvg.visibility = View.VISIBLE
            tvAvg.text = context.getString(
                R.string.membership_plan_avg_month,
                String.format(Locale.CHINA, "%.1f", monthPrice).removeSuffix(".0"),
            )
        } else {
            // INVISIBLE, unlike GONE, keeps the view's layout space, and the single space still
            // gives it one line of text height.
            tvAvg.visibility = View.INVISIBLE
            tvAvg.text = " "
        }

        val cardLayout = holder.getView<ShapeLinearLayout>(R.id.card_plan)
        // This is the same tv_level_tag view whose text was set above, fetched again as a
        // ShapeTextView so its background can be styled.
        val tvLevelTag = holder.getView<ShapeTextView>(R.id.tv_level_tag)
        val tvBuy = holder.getView<ShapeTextView>(R.id.tv_buy)
        val tvRecommend = holder.getView<ShapeTextView>(R.id.tv_recommend)

        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvPeriod = holder.getView<TextView>(R.id.tv_period)

        val primaryTextColor = if (isDark) Color.parseColor("#F6EDE0") else context.resources.getColor(R.color.color_0A0A0B)
        val priceTextColor = if (isDark) gold else accent
        val secondaryTextColor = if (isDark) Color.parseColor("#B8A48A") else context.resources.getColor(R.color.color_999999)

        tvName.setTextColor(primaryTextColor)
        tvMoney.setTextColor(priceTextColor)
        tvPrice.setTextColor(priceTextColor)
        tvPeriod.setTextColor(secondaryTextColor)
        tvAvg.setTextColor(secondaryTextColor)

        // Dark wins over yearly: dark cards use darkCardBg, light monthly cards are white, and
        // light yearly cards use lightCardBg.
        cardLayout.shapeDrawableBuilder.setSolidColor(
            when {
                isDark -> darkCardBg
                !isYear -> Color.WHITE
                else -> lightCardBg
            },
        )
        // The stroke covers all four combinations: dark yearly gets gold, dark monthly gets
        // darkBorderGold, light yearly gets the accent and light monthly gets lightBorderNormal.
        cardLayout.shapeDrawableBuilder.setStrokeColor(
            when {
                isDark && isYear -> gold
                isDark -> darkBorderGold
                isYear -> accent
                else -> lightBorderNormal
            },
        )
        // Yearly cards get a thicker stroke, 1.4pt against 1pt, converted to pixels for the
        // device.
        cardLayout.shapeDrawableBuilder.setStrokeSize(AutoSizeUtils.pt2px(context, if (isYear) 1.4f else 1f))
        // The builder's settings reach the view only when intoBackground runs, so it must follow
        // all the setters above; the same holds for the tag, button and badge below.
        cardLayout.shapeDrawableBuilder.intoBackground()

        tvLevelTag.setTextColor(if (isDark) gold else accent)
        tvLevelTag.shapeDrawableBuilder.setSolidColor(if (isDark) goldAlpha12 else Color.parseColor("#F6E8FC"))
        tvLevelTag.shapeDrawableBuilder.intoBackground()

        tvBuy.setTextColor(if (isDark) darkCardBg else Color.WHITE)
        tvBuy.shapeDrawableBuilder.setSolidColor(if (isDark) gold else accent)
        tvBuy.shapeDrawableBuilder.intoBackground()

        // The badge shows only on yearly cards, but its colours are still set when it is hidden,
        // so a reused holder shows the right style once it becomes visible.
        tvRecommend.visibility = if (isYear) View.VISIBLE else View.GONE
        tvRecommend.shapeDrawableBuilder.setSolidColor(if (isDark) gold else accent)
        tvRecommend.setTextColor(if (isDark) darkCardBg else Color.WHITE)
        tvRecommend.shapeDrawableBuilder.intoBackground()
    }

    /**
     * Whole multiples of 12 become years and any other count stays in months; for example 24 gives
     * "/2年", 18 gives "/18月", 1 gives "/月", and 0 or less gives an empty string.
     */
    private fun periodText(months: Int): String = when {
        months >= 12 && months % 12 == 0 -> "/${months / 12}年"
        months == 1 -> "/月"
        months > 1 -> "/${months}月"
        else -> ""
    }

    /**
     * Only levels 1 to 3 have their own names; 0, negative or higher values all get the default
     * tag.
     */
    private fun levelShort(level: Int): String = when (level) {
        1 -> "白银"
        2 -> "黄金"
        3 -> "钻石"
        else -> "普通"
    }
}

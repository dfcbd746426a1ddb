/*
 * Sorts a same-city shop into one of five benefit columns and derives per-feature limits from that
 * column. columnIndex is the shared decision that the other methods fall back on. text and
 * isLocked read the static table for display. The albumLimit, dealLimit, bookingOpen and
 * fullStatOpen gates prefer server values in comboRightObj while the shop is not expired, and
 * otherwise use hard-coded numbers keyed by columnIndex. Every shop parameter defaults to the
 * logged-in user's sameCityInfo.
 */
package com.dratetia.mall.ui.samecity

import android.app.Activity
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityInfoBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.dialog.smallcity.SameCityPublishDialog

/**
 * <pre>
 *     desc： 商家权益（同城套餐）：权益表、档位判定与各项计量门控。
 * </pre>
 */
object MerchantRightPolicy {

    /**
     * 权益表的列索引（从 1 开始）。
     */
    const val COL_FREE = 1      // 默认：免费
    const val COL_MONTH = 2
    const val COL_SILVER = 3    // 白银
    const val COL_GOLD = 4      // 黄金
    const val COL_DIAMOND = 5   // 钻石

    data class Line(val name: String, val cells: Array<String>)

    /**
     * 权益表原文。cell 数与列数对等，未开通为「—」。
     */
    private val lines = listOf(
        // cell 0=免费 1=月 2=银 3=金 4=钻
        Line("每日动态", arrayOf("1条/日", "3条/日", "5条/日", "10条/日", "20条/日")),
        Line("置顶", arrayOf("—", "—", "—", "1条/日", "3条/日")),
        Line("曝光范围", arrayOf("本市", "本市", "本市", "本省", "全国")),
        Line("列表排序", arrayOf("—", "—", "第三顺位", "第二顺位", "第一顺位")),
        Line("搜索排序", arrayOf("—", "—", "—", "第二顺位", "第一顺位")),
        Line("相册", arrayOf("9张", "20张", "40张", "80张", "200张")),
        Line("可开设团购", arrayOf("1个", "3个", "8个", "20个", "不限")),
        Line("每天可预约", arrayOf("—", "5单/日", "15单/日", "40单/日", "不限")),
        Line("经营数据", arrayOf("当日", "7天", "7天", "30天", "90天")),
        Line("评价置顶", arrayOf("—", "—", "—", "1条", "3条")),
        Line("获客展示", arrayOf("电话", "电话微信", "电话微信", "电话微信", "电话微信")),
        Line("客服", arrayOf("工单", "工单", "工单", "专属", "专属")),
    )

    fun lines(): List<Line> = lines

    /**
     * 当前门店落在权益表哪一档。
     * 判档顺序：套餐 comboId → level → 到期时间 / booking / topRight；已过期或无门店为免费档。
     */
    fun columnIndex(shop: SameCityInfoBean? = UserRepository.loginUser?.sameCityInfo): Int {
        // A missing or expired shop is always free, whatever the other fields hold.
        if (shop == null || shop.expire == true) return COL_FREE
        // comboId wins when it is 1 to 5; any other value falls through to the level check.
        when (shop.comboId) {
            1 -> return COL_FREE
            2 -> return COL_MONTH
            3 -> return COL_SILVER
            4 -> return COL_GOLD
            5 -> return COL_DIAMOND
        }
        // Level numbering is offset from columns: level 1 maps to the silver column (3), not
        // column 1.
        return when (shop.level ?: shop.comboRightObj?.level ?: 0) {
            1 -> COL_SILVER
            2 -> COL_GOLD
            3 -> COL_DIAMOND
            else -> {
                // 无到期时间视为未开通套餐
                if (shop.expirationTime.isNullOrBlank()) return COL_FREE
                // When booking is null, a null topRight also counts as opened, since null != "暂无",
                // giving COL_MONTH.
                when (shop.comboRightObj?.booking) {
                    false -> COL_FREE
                    true -> COL_MONTH
                    else -> if (shop.comboRightObj?.topRight?.trim() != "暂无") COL_MONTH else COL_FREE
                }
            }
        }
    }

    /** 取行某档原文（表里已含 — 时直接返回，UI 据 isLocked 显灰）。 */
    fun text(name: String, column: Int): String {
        // An unknown row name yields "—", which isLocked reports as locked.
        val cells = lines.firstOrNull { it.name == name }?.cells ?: return "—"
        // Out-of-range columns are clamped, so column 0 reads the free cell and column 9 reads the
        // diamond cell.
        return cells[(column - 1).coerceIn(0, cells.lastIndex)]
    }

    fun isLocked(text: String): Boolean = text == "—" || text == "关闭"

    // ---- 计量门控：未过期且 comboRightObj 有值时用之，否则按档位取本地默认值 ----

    /**
     * 相册张数上限（接口值为正数时采用）。
     */
    fun albumLimit(shop: SameCityInfoBean? = UserRepository.loginUser?.sameCityInfo): Int {
        val albumLimit = shop?.comboRightObj?.albumLimit
        // A zero or negative server value is ignored here and falls back to the tier default.
        if (shop?.expire != true && albumLimit != null && albumLimit > 0) return albumLimit
        return when (columnIndex(shop)) { COL_MONTH -> 20; COL_SILVER -> 40; COL_GOLD -> 80; COL_DIAMOND -> 200; else -> 9 }
    }

    /**
     * 可开设团购上限（接口值为负数表示不限）。
     */
    fun dealLimit(shop: SameCityInfoBean? = UserRepository.loginUser?.sameCityInfo): Int {
        val dealSkuLimit = shop?.comboRightObj?.dealSkuLimit
        if (shop?.expire != true && dealSkuLimit != null) {
            // Unlike albumLimit, zero is kept as a limit of 0, and only negatives mean unlimited.
            return if (dealSkuLimit >= 0) dealSkuLimit else Int.MAX_VALUE
        }
        return when (columnIndex(shop)) { COL_MONTH -> 3; COL_SILVER -> 8; COL_GOLD -> 20; COL_DIAMOND -> Int.MAX_VALUE; else -> 1 }
    }

    /**
     * 预约总开关。bookingPerDay=0 表示关闭。
     */
    fun bookingOpen(shop: SameCityInfoBean? = UserRepository.loginUser?.sameCityInfo): Boolean {
        if (shop?.expire == true) return false
        // Checks run in order: expiry, then bookingPerDay, then the booking flag, then the tier.
        // bookingPerDay 0 gives false, and any other number gives true.
        shop?.comboRightObj?.bookingPerDay?.let { return it != 0 }
        shop?.comboRightObj?.booking?.let { return it }
        return columnIndex(shop) >= COL_MONTH
    }

    /** 是否开放多于当日的经营数据。 */
    fun fullStatOpen(shop: SameCityInfoBean? = UserRepository.loginUser?.sameCityInfo): Boolean {
        val statDays = shop?.comboRightObj?.statDays
        // For example, statDays 1 gives false and 7 gives true.
        if (shop?.expire != true && statDays != null) return statDays > 1
        return columnIndex(shop) >= COL_MONTH
    }

    /** 弹出升级套餐提示。 */
    fun promptUpgrade(activity: Activity, feature: String) {
        // The feature name is formatted into the upgrade hint string resource.
        SameCityPublishDialog(activity, activity.getString(R.string.merchant_power_upgrade_hook, feature)).show()
    }

    /** 档位简称。 */
    fun shortName(column: Int): String = when (column) {
        COL_MONTH -> "1个月"
        COL_SILVER -> "白银"
        COL_GOLD -> "黄金"
        COL_DIAMOND -> "钻石"
        else -> "免费"
    }
}

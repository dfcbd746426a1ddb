/*
 * Turns order, refund and history fields into display text, and formats amounts. orderState lets a
 * refund-in-progress flag win over the status lookup in ORDER_STATUS, then falls back to
 * refundSts. historyState returns a final label, or null when nothing should be shown.
 */
package com.dratetia.mall.ui.mine

object MpText {
    val ORDER_STATUS = arrayOf("", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "拼团中")

    const val HISTORY_SUCCESS = "交易成功"
    const val HISTORY_REFUND = "已退款"
    const val HISTORY_CANCEL = "已取消"

    fun money(value: Any?): String {
        if (value == null) return ""
        val n = when (value) {
            is Number -> value.toDouble()
            else -> value.toString().toDoubleOrNull() ?: return ""
        }
        if (n.isNaN()) return ""
        // Whole values print without decimals, and the rest print with two decimals. For example,
        // 12.0 becomes "12" and 12.5 becomes "12.50".
        return if (n % 1.0 == 0.0) {
            n.toLong().toString()
        } else {
            String.format("%.2f", n)
        }
    }

    /** 列表状态；returnMoneySts 非空且非零表示退款处理中 */
    fun orderState(status: Int?, returnMoneySts: Any?, refundSts: String?): String {
        // Any value other than null, "", 0, 0.0 or "0" counts as a refund in progress.
        if (returnMoneySts != null && returnMoneySts != "" && returnMoneySts != 0 && returnMoneySts != 0.0 && returnMoneySts != "0") {
            return "退款处理中"
        }
        // Status 0, a negative status or an index past 7 gives no label, so refundSts is shown
        // instead. For example, a null status becomes -1, which then falls back to refundSts.
        return ORDER_STATUS.getOrNull(status ?: -1)?.takeIf { it.isNotEmpty() } ?: refundSts.orEmpty()
    }

    /** 交易历史终态；null 表示暂不展示 */
    fun historyState(status: Int?, refundStatus: Int?): String? = when (refundStatus) {
        // refundStatus is checked first, so a refund wins over status 5 or 6.
        2 -> HISTORY_REFUND
        1 -> null
        else -> when (status) {
            5 -> HISTORY_SUCCESS
            6 -> HISTORY_CANCEL
            else -> null
        }
    }
}

/*
 * Holds the two order status codes and turns a code into its display label.
 */
package com.dratetia.mall.constants

/**
 * Description：订单状态
 */
object OrderStatus {
    // 已完成
    const val STATUS_COMPLETE = 1

    // 已取消
    const val STATUS_CANCELED = 2

    /**
     * Any code other than 1 or 2 gives an empty string.
     */
    fun getStatusTip(status: Int): String {
        return when (status) {
            STATUS_COMPLETE -> "已完成"
            STATUS_CANCELED -> "已取消"
            else -> ""
        }
    }
}

/*
 * Turns order status codes into display text, and any unknown code gives an empty string.
 */
package com.dratetia.mall.constans

object OrderStatus {
    const val STATUS_COMPLETE = 1
    const val STATUS_CANCELED = 2
    fun getStatusTip(status: Int) = when (status) {
        STATUS_COMPLETE -> "已完成"
        STATUS_CANCELED -> "已取消"
        else -> ""
    }

}

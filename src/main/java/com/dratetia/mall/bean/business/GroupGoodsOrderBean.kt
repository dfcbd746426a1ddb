/*
 * Holds one group-buy order's fields, all nullable and null by default, and works out a countdown
 * from the status. getCountDown picks payCloseDate for unpaid orders or groupCloseDate for orders
 * still grouping, then subtracts the current time. getHasCountDown checks for the same two
 * statuses, and the companion object holds the status, trade-type and order-type codes.
 */
package com.dratetia.mall.bean.business

import com.dratetia.mall.util.timeFormatLong

/**
 * 拼团订单详情bean
 */
class GroupGoodsOrderBean(
        var busi: BusinessBean? = null,
        var businessNo: String? = null,
        var closeTime: String? = null,
        var couponAmount: Int? = null,
        var createDate: String? = null,
        var delete: Boolean? = null,
        var expirationTime: String? = null,
        var groupCode: String? = null,
        var groupNum: Int? = null,
        var id: Int? = null,
        var merchant: BusinessBean? = null,
        var merchantName: String? = null,
        var merchantNo: String? = null,
        var notifyUrl: String? = null,
        var openid: String? = null,
        var orderTime: String? = null,
        var payCloseDate: String? = null,
        var groupCloseDate: String? = null,
        var orderType: Int? = null,
        var pageNum: Int? = null,
        var pageSize: Int? = null,
        var payAmount: Int? = null,
        var payTime: String? = null,
        var payType: String? = null,
        var phone: String? = null,
        var product: BusinessGoodsBean? = null,
        var productNo: String? = null,
        var productType: Int? = null,
        var profitSharing: Int? = null,
        var refundAmount: Int? = null,
        var refundTime: String? = null,
        var remark: String? = null,
        var settlementTime: String? = null,
        var settlementAmount: Int? = null,
        var status: Int? = null,
        var totalAmount: Int? = null,
        var tradeNo: String? = null,
        var tradeType: String? = null,
        var updateDate: String? = null,
        var userId: String? = null,
        var verificationCode: String? = null,
        var code: String? = null,
        var groupUsers: MutableList<GroupGoodsUserBean>? = null,
        var busiSettlementAmount: Int? = null
) {


    // Returns the milliseconds left before the deadline for the current status, or -100000 when
    // there is none. The result is already negative once the deadline has passed. For example, a
    // parsed deadline of 1,000,000 at a current time of 400,000 gives 600,000.
    fun getCountDown(): Long {

        // Any status other than 0 or 8, including null, falls through to the else branch.
        return when (status) {
            //未支付
            GROUP_ORDER_STATE_NOT_PAY -> {
                if (payCloseDate != null)
                    // The date string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern, and the !!
                    // relies on the null check just above.
                    payCloseDate!!.timeFormatLong("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
                else
                    -100000
            }
            //拼团中
            GROUP_ORDER_STATE_GROUP -> {
                if (groupCloseDate != null)
                    // This uses the same pattern and subtraction as the unpaid branch, but with
                    // groupCloseDate.
                    groupCloseDate!!.timeFormatLong("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
                else
                    -100000
            }
            else -> -100000
        }
    }

    // Returns true for the two statuses getCountDown handles, even when their deadline is null and
    // the countdown is -100000.
    fun getHasCountDown(): Boolean {
        return status == GROUP_ORDER_STATE_NOT_PAY || status == GROUP_ORDER_STATE_GROUP
    }


    // The status codes skip 2, so a status of 2 matches none of these constants.
    companion object {
        // 订单状态
        const val GROUP_ORDER_STATE_NOT_PAY = 0       // 未支付状态

        const val GROUP_ORDER_STATE_PAY_SUCCESS = 1   // 支付成功

        const val GROUP_ORDER_STATE_CLOSE = 3        //支付超时，订单关闭

        const val GROUP_ORDER_STATE_COMMENT = 4      // 4 已完评（核销）

        const val GROUP_ORDER_STATE_EXPIRE = 5       //已过期

        const val GROUP_ORDER_STATE_REFUND = 6       //手动退款成功

        const val GROUP_ORDER_STATE_SUCCESS = 7      //已付款

        const val GROUP_ORDER_STATE_GROUP = 8        //拼团中

        const val GROUP_ORDER_STATE_REFUND_IN = 9    //拼团失败，退款中(拼团失败，系统自动退款中的状态)

        const val GROUP_ORDER_STATE_REFUND_FAIL = 10  //拼团失败，退款失败

        // 支付方式
        const val TRADE_TYPE_APP = "App"

        const val ORDER_PLATFORM_TYPE_BLACK = "black"

        /**
         * orderType values are 1 for a normal order and 2 for a group order.
         */
        const val GROUP_ORDER_TYPE_NORMAL = 1  // 普通类型订单

        const val GROUP_ORDER_TYPE_GROUP = 2   //拼团类型订单
    }
}

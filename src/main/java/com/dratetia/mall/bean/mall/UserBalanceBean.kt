package com.dratetia.mall.bean.mall

/**
 * Every field defaults to null, so gift amounts, score, growth and coupons may be absent.
 */
class UserBalanceBean(
        //充值套餐ID
        var balanceId: Int? = null,
        //标题
        var balanceTitle: String? = null,
        //充值金额
        var rechargeAmount: Double? = null,
        //赠送金额 =购卡赠送时使用
        var presAmount: Double? = null,
        //赠送积分可用分=购卡赠送使用
        var presScore: Int? = null,
        //赠送成长值=购卡使用
        var presGrowth: Int? = null,
        //优惠券信息=购卡使用 用户购卡可获得的礼券
        var couponList: List<MallCouponBean>? = null
)

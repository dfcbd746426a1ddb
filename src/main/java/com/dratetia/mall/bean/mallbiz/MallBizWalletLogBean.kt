package com.dratetia.mall.bean.mallbiz

/**
 * Not a data class, so two logs with equal fields are not equal and there is no copy(). ioType,
 * amountType and reason hold the integer codes listed beside them.
 */
class MallBizWalletLogBean(
    var walletLogId: Int? = null, //钱包日志id
    var shopId: Int? = null, //商家id
    var paySysType: Int? = null, //支付方式
    var orderNumber: String? = null, //订单编号
    var prodName: String? = null, //商品名称
    var refundSn: String? = null, //退款编号
    var ioType: Int? = null, //出入账类型 1- 入账 2-提现 3-结算 4-退款
    var amountType: Int? = null, //金额类型 1-金额(明细) 2-冻结金额 3-待结算金额
    var changeAomunt: Double? = null, //变动金额
    var reason: Int? = null, //变动原因 1-退款解冻 2-分销冻结 3-余额操作 4-付款冻结 5-提现冻结
    var userAmount: Double? = null,//用户金额
    var platformAmount: Double? = null, //平台金额
    var distributionAmount: Double? = null, //分销金额
    var platformCommission: Double? = null,//平台佣金
    var shopReduceAmount: Double? = null,//商家优惠金额(元)
    var totalAmount: Double? = null, //支付金额
    var createTime: String? = null, //创建时间
    var shopName: String? = null, //商家名称
    var startTime: String? = null, //查询起始时间
    var endTime: String? = null, //查询结束时间
    var shopMemberDiscountAmount: Double? = null, //商家优惠廷长金额
    var platformMemberDiscountAmount: Double? = null, //平台优惠廷长金额
)

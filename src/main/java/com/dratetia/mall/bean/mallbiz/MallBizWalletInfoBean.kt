/*
 * Holds one shop's wallet balances and counts; every field is nullable and defaults to null.
 */
package com.dratetia.mall.bean.mallbiz

/**
 * Amounts are in yuan; missing values stay null, not zero.
 */
data class MallBizWalletInfoBean(
    var shopWalletId: Int? = null,
    var shopId: Int? = null,
    var unsettledAmount: Double? = null,//    待结算金额(元)
    var settledAmount: Double? = null,//    可提现金额(元)
    var freezeAmount: Double? = null, //    冻结金额(元)
    var totalSettledAmount: Double? = null,//    累计结算金额(元)
    var transactionCount: Int? = null,//    交易笔数
    var yesterdaySettledAmount: Double? = null  //    昨日结算金额(元)
)

/*
 * Holds one shop withdrawal record with its amount, times kept as strings, status codes and
 * remarks, every property nullable and null by default.
 */
package com.dratetia.mall.bean.mallbiz

/**
 * shopBankCardId has the same name and type as the id field of MallBizBankCardBean.
 */
data class MallBizWithdrawRecordBean(
    var cashId:Long? = null, //integer(int64)
    var shopId:Long? = null, //integer(int64)
    var amount:Double? = null, //	number
    var createTime:String? = null, //string
    var updateTime:String? = null, //string
    var auditingTime:String? = null, //string 审核时间
    var status:Int? = null, //integer(int32) 提现状态
    var remarks: String? = null,//string 商城备注
    var shopRemarks:String? = null, //	string 店铺备注
    var shopBankCardId:Long? = null, //integer(int64)
    var allinpayStatus: Int? = null,//提现到银行卡接口状态
    var payFailMessage: String? = null,//提现失败信息
)

package com.dratetia.mall.bean.business

/**
 * 提现记录
 * */
class WithdrawalRecordBean(
    /**
     * 批次名称
     * */
    var batchName: String? = null,
    /**
     * 批次号
     * */
    var batchNo: String? = null,
    /**
     * 批次备注
     * */
    var batchRemark: String? = null,
    /**
     * 创建时间
     * */
    var createDate: String? = null,
    /**
     * id
     * */
    var id: Int? = null,
    /**
     * 状态
     * */
    var status: Int? = null,
    /**
     * 更新时间
     * */
    var updateDate: String? = null,
    /**
     * 用户id
     * */
    var userId: String? = null,
    /**
     * 钱包编号
     * */
    var walletNo: String? = null,
    /**
     * 提现金额
     * */
    var withdrawableAmount: Int? = null,
    /**
     * 提现数量
     * */
    var withdrawableNum: Int? = null,

    var rejectCause:String? = null,

    /**
     * 提现方式
     * */
    var withdrawableType:String? = null
)

package com.dratetia.mall.bean.mall

/**
 * type holds one of the codes 1 to 10 listed below; it is null when absent.
 */
class UserBalanceLogBean(
        //创建时间
        var createTime: String? = null,
        //变动余额
        var changeBalance: Double? = null,
        //类型 1 充值 2 充值赠送 3 卡余额支付 4 会员解冻 5 管理员更新卡余额 6 下单关闭退还卡支付的款项 7 下单部分退货退还卡支付的款项 8 注册会员赠送 9 开卡邀请人赠送回扣 10 系统回扣
        var type: Int? = null,
        var ioType: Int? = null
)

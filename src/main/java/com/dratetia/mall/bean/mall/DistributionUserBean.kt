package com.dratetia.mall.bean.mall

/**
 * 查询配送员姓名
 */
class DistributionUserBean(
    var distributionUserId: Int? = null,//int false 配送员id
    var state: Int?,//int false 商家与配送员的关系： 0申请中 1通过 2拒绝(C)
    var recruitState: Int? = null,//int false 变更状态：1.招聘中 2.未招聘(C)
    var cardNo: String? = null,//string false 配送编码(C)
    var nickName: String? = null,
    var realName: String? = null

)

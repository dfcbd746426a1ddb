package com.dratetia.mall.bean.prize

/**
 * One entry of PrizeActivityBean.userRecords. Every field defaults to null when the data leaves it
 * out.
 */
class PrizeActivityMyTicketBean {
    var id: String? = null

    //用户id
    var userId: String? = null

    //抽奖活动id
    var prizeActivityId: Int? = null

    //批次id
    var batchId: String? = null

    //创建时间
    var createTime: String? = null

    //参加码
    var joinNumber: Int? = null

    //花费福分
    var costPoint: Int? = null

    //来源
    var source: Int? = null

    //昵称
    var nickName: String? = null

    //头像
    var avatar: String? = null
}

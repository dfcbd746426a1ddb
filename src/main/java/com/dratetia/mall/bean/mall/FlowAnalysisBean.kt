package com.dratetia.mall.bean.mall

/**
 * 统计用户访问-埋点接口（流量分析）
 */
class FlowAnalysisBean {

    /**
     * Values are joined with underscores, as in the example format on this line.
     */
    var bizData: String? = null//string false 模块id或者商品id、文章id或其他参数格式：1_1_12_13_14  格式说明： 1:document 2:news 3:column 4:生态包id 5:团队id 6:市场id 7:商品id 8:兑换虚拟币id 9:商场id 10:专家id 11:主播id 12:产权id 13:积养殖管理ai 14:微药 15:社区文章,16：代表直播间 17: 积分兑换 18: 预约
    var bizType: Int? = null//int false 01:分享 02:点赞 03:收藏 05:跳转 07:订单 10:交易页面 11;告警数据查询 12:人群通知 13赛事赞助 14:赛事浏览 15:赛事报名 16:赛事阅读 17:赛事推荐 18:服务报名 19:服务浏览 20: 服务推荐20:推荐；21:RTC推荐',21:RTC推荐 31：点赞 32：评论 41：同步 33: 订12：评论(PC使用，区别移动端12：同步)(C)32：评论
    var pageId: Int? = null//int false 当前页面对应id
    var userId: String? = null//string false 当前登录人id
    var uuid: String? = null//string false 设备编号
    var uuidSession: String? = null//string false   session id
    var visitType: Int? = null//int false 访问类型 Pc=1, 移动=2(C)
    /**
     * step and nums start at 1 and systemType at 4, the Android code in its note, so a new
     * instance needs none set.
     */
    var step: Int =1
    var nums: Int =1
    var systemType: Int = 4//int false 系统类型(安卓=4)(C)

}

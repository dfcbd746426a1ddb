package com.dratetia.mall.bean.prize

import com.dratetia.mall.bean.mall.MallAddressBean

/**
 * Every field is nullable and starts as null, so a value absent from the data stays null rather
 * than zero or false. Check before use. For the Boolean flags, null means neither yes nor no.
 */
class PrizeActivityBean {
    //活动结束时间
    var endTime: String? = null

    //活动开始时间
    var startTime: String? = null

    //活动状态
    var activityStatus: Int? = null

    //活动名称
    var activityName: String? = null

    //参加人数
    var joinCount: Int? = null

    //活动商品id
    var prizeActivityId: Int? = null

    //活动图片地址
    var img: String? = null

    //创建时间
    var createTime: String? = null

    //修改时间
    var updateTime: String? = null

    //商品名字
    var prizeName: String? = null

    //商品价格
    var price: Double? = null

    //中签号
    var luckyNumber: String? = null

    //中签人昵称
    var luckyUserName: String? = null

    //中签人头像
    var luckyUserAvatar: String? = null

    //中签人id
    var luckyUserId: String? = null

    //参与者头像列表
    var userAvatarList: List<String>? = null

    /**
     * Both are held as text and never parsed here, so no format is enforced.
     */
    var fiveDrawingNumber: String? = null

    var fiveDrawingDate: String? = null

    //消耗福分
    var point: Int? = null

    //盐
    var salt: Int? = null

    //我获得的抽奖码 数量
    var myTicketCount: Int? = null

    //是否是历史活动
    var hisActivity: Boolean? = null

    //抽奖时间
    var luckyDrawingTime: String? = null

    //福分是否限制
    var pointLimit: Boolean? = null

    //福分数量限制
    var pointLimitCount: Int? = null

    //微信分享
    var wxShare: Boolean? = null

    //微信分享限制
    var wxShareLimit: Int? = null

    //微信分享奖励个数
    var wxShareReward: Int? = null

    //抖音分享
    var dyShare: Boolean? = null

    //抖音分享限制
    var dyShareLimit: Int? = null

    //抖音分享奖励个数
    var dyShareReward: Int? = null

    //是否中奖
    var win: Boolean? = null

    //最后参与时间
    var lastJoinTime: Int? = null

    //我的参与信息
    var userRecords: List<PrizeActivityMyTicketBean>? = null

    var activityNumber: Int? = null

    //用户填写的地址信息
    var userAddrDto: MallAddressBean? = null

    //活动关联的地址id
    var addrId: Int? = null
}

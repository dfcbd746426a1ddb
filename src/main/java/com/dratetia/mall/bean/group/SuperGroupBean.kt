package com.dratetia.mall.bean.group

import com.dratetia.mall.bean.mall.SuperGroupSkuBean

/**
 * All fields are nullable, and the status fields each use their own set of codes, so check the one
 * that matches the question being asked.
 */
class SuperGroupBean{
    var activityName: String? = null// 团长享免单活动名称
    var activityStatus: Int? = null// 活动状态（1 即将开始，2 进行中，3 已结束，4 售馨）
    var dyShareUrl: String? = null// 抖音分享h5
    var endTime: String? = null// 结束时间
    var groupActivityId: Int? = null// 团长享免单活动id
    var groupNumber: Int? = null// 拼团人数（已参团人数）
    var groupOrderCount: Int? = null// 当前库存
    /**
     * Null and empty lists both need handling before the skus are read.
     */
    var groupSkuList:List<SuperGroupSkuBean>? = null// 团长享免单商品sku列表
    var groupStatus: Int? = null// 团的状态（0 拼团失败，1 拼团成功，2 正在拼团中）
    var groupTeamId: String? = null// 团id
    var groupTeamMembers:List<SuperGroupUserBean>? = null// 拼团用户列表
    var isFinished: Boolean? = null// 是否完成
    var needShare: Boolean? = null// 是否分享
    var pic: String? = null// 微信分享卡图片
    var prodId: Int? = null// 商品id
    var prodName: String? = null// 商品名称
    var prodPic: String? = null// 商品图片
    var remark: String? = null// 活动描述
    var shopId: Int? = null// 店铺id
    var shopName: String? = null// 店铺名称
    var startTime: String? = null// 开始时间
    var status: Int? = null// 状态0:无效1:有效
    var superGroup: Boolean? = null// true:团长享免单，false：普通拼团
    var superGroupStatus: Int? = null// 活动状态（0:拼团中，1:拼团成功已发货，2:退款）以此状态为准
    /**
     * This is an Int, unlike the String groupTeamId, so the two ids cannot be compared without
     * conversion.
     */
    var superGroupTeamId: Int? = null// 团长享免单团的ID
    var userId: String? = null// 团长id
    var wxShareImg: String? = null// 微信分享convert图
    var maxNum: Int? = null
    var originPrice: Double? = null
    var price: Double? = null
}

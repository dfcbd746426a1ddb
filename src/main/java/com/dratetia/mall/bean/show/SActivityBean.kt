/*
 * Holds one activity record as a data class whose properties are all nullable vars that default to
 * null, so an instance can be built with no arguments and filled in field by field. Because it is
 * a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the two string lists. Changing any property of an instance held in a hash-based set or map
 * therefore changes its hash.
 */
package com.dratetia.mall.bean.show

/**
 * 秀主活动
 */
data class SActivityBean(
    /**
     * '活动编号'
     */
    var activityId: Int? = null,
    /**
     * '标题'
     */
    var title: String? = null,
    /**
     * '副标题'
     */
    var subHeading: String? = null,
    /**
     * '图片'
     */
    var imgUrl: String? = null,
    /**
     * '视频'
     */
    var video: String? = null,
    /**
     * '开始时间'
     */
    var startTime: String? = null,
    /**
     * '结束时间'
     */
    var endTime: String? = null,
    /**
     * '活动名额'
     */
    var activityNumber: Int? = null,
    /**
     * '名额说明'
     */
    var numberDesc: String? = null,
    /**
     * '当前名额'
     */
    var currentNumber: Int? = null,
    /**
     * '活动说明'
     */
    var content: String? = null,
    /**
     * '活动价格'
     */
    var price: Double? = null,
    /**
     * '团购活动编号'
     */
    var groupActivityId: Int? = null,
    /**
     * '背景色'
     */
    var bgColor: String? = null,
    /**
     * '前端遮罩颜色'
     */
    var appMaskingColor: String? = null,
    /**
     * '状态'
     */
    var status: Int? = null,
    /**
     * '是否删除'
     */
    var del: Boolean? = null,
    /**
     * '创建时间'
     */
    var createTime: String? = null,
    /**
     * '创建人'
     */
    var createUserId: Int? = null,
    var updateTime: String? = null,
    var updateUserId: Int? = null,
    /**
     * 置顶
     */
    var top: Boolean? = null,
    /**
     * 活动图片集合
     */
    var imgUrlList: List<String>? = null,
    /**
     * 用户头像集合
     */
    var userAvatarList: List<String>? = null,
    /**
     * 商品id
     */
    var prodId: String? = null,
    /**
     * 活动类型
     */
    var type: Int? = null,
    /**
     * 跳转url
     */
    var url: String? = null,
    /**
     * 封面图的宽度
     */
    var coverWide: Double? = null,
    /**
     * 封面图的高度
     */
    var coverHigh: Double? = null,
    /**
     * 是否横向展示
     */
    var landscape: Boolean? = null,
    /**
     * 点赞数量
     */
    var point: Int? = null
) {
    /**
     * Holds three integer codes, 0, 1 and 2, as compile-time constants that callers can use
     * without an instance; nothing in this class compares them with status or any other property.
     */
    companion object {
        const val STATE_NOT = 0
        const val STATE_START = 1
        const val STATE_END = 2
    }
}

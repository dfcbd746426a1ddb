package com.dratetia.mall.bean.samecity

/**
 *@description: 套餐实体
 */
class ComboBean {
    /**
     * comboId : 套餐ID
     * comboName : 套餐名称
     * price : 套餐售卖金额，花费金额
     * originPrice : 套餐原价，展示价格
     * circleCount : 朋友圈数量
     * comboDuration : 套餐时长，多长时间后就变为非会员
     * firstOrder : 是否首单可用 true-是  false-不是
     * level : 层级，根据level调整显示效果
     * comboRight : 套餐拥有的权益
     * comboRightObj : {
     * level                    套餐等级
     * levelName                套餐等级名称
     * searchRight              搜索结果包含的权益
     * otherPlaceRight          其他地方展示的权益
     * dedicatedCustomerRight   专属客户权益
     * showRight                展示内容包含的权益
     * gainRight                收益过程包含的权益
     * topRight                 朋友圈置顶权益
     * circleCount              权益朋友圈次数
     * }
     * updateTime : 更新时间
     * createUserId : 创建用户id
     * createTime : 创建时间
     * del : 是否移除，true-是，false-不移除
     * enable : 是否可用，true-是，false-不可用
     * sort : 排序
     */

    var comboId: Int? = null
    var comboName: String? = null
    /**
     * Every field defaults to null, so callers must handle a missing price.
     */
    var price: Double? = null
    var originPrice: Double? = null
    /**
     * Separate from comboRightObj.circleCount; nothing in this class keeps the two in step.
     */
    var circleCount: Int? = null
    var comboDuration: Int? = null
    var firstOrder: Boolean? = null
    var level: Int? = null
    /**
     * comboRight stays a raw string beside the parsed comboRightObj, so either may be null while
     * the other is set.
     */
    var comboRight: String? = null
    var comboRightObj: ComboRightObjBean? = null
    var updateTime: String? = null
    var createUserId: String? = null
    var createTime: String? = null
    var del: Boolean? = null
    var enable: Boolean? = null
    var sort:Int? = null

}

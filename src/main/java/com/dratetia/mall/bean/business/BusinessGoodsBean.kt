/*
 * Holds one merchant product record, either a goods item or a course, with every field nullable
 * and null by default so any subset can be filled. Fields used by both kinds come first, followed
 * by one used only by goods and several used only by courses. The kind is told apart by comparing
 * productType with the companion constants.
 */
package com.dratetia.mall.bean.business

class BusinessGoodsBean(
    var auditDate: String? = null,
    var auditStatus: Int? = null, // 审核状态
    var businessNo: String? = null,
    var coachDescribe: String? = null,
    var coachName: String? = null,
    var courseDescribe: String? = null,
    var createTime: String? = null,
    var currentPrice: Double? = null,
    var delete: Boolean? = null,
    var fishingDuration: Int? = null,
    var fishingLimit: Boolean? = null, // 是否赠送钓位
    var groupOrderConf: List<BusinessGoodsConfig>? = null, //多规格配置列表
    var groupOrderStatus: Boolean? = null, // 是否多规格
    var hide: Boolean? = null,
    var id: Int? = null,
    var mediaAddress: List<String>? = null,
    var merchantName: String? = null,
    var merchantNo: String? = null,
    var originalPrice: Double? = null,
    var productDescribe: String? = null,
    var productNo: String? = null,
    var productType: Int? = null, //  产品类型：商品(1), 课程(2)
    var recovery: Boolean? = null, // 是否是回收
    var recoveryPrice: Double? = null, // 回收价格
    var rejectCause: String? = null, //审核拒绝原因
    var reservation: Boolean? = null, // 是否需要预约
    var status: Int? = null,
    var title: String? = null,
    var validity: Int? = null, // 有效期
    var salesVolume: Int? = null, // 销售量

    //商品独有
    var containOrder: Boolean? = null, //是否包含订单

    //课程独有
    var courseEndDate: String? = null,
    var courseEndTime: String? = null,
    var courseStartDate: String? = null,
    var courseStartTime: String? = null,
    var productImg: List<String>? = null,
) {
    /**
     * These are the values productType is compared against. Nothing here checks that productType
     * holds one of them, so null or any other number is kept unchanged.
     */
    companion object {
        // 商品类型(1商品  2课程)
        const val GROUP_PRODUCT_GOODS = 1 //商品
        const val GROUP_PRODUCT_COURSE = 2 //课程
    }
}

package com.dratetia.mall.bean.mallbiz

/**
 * 商城中台   订单详情   购物车返参
 *
 */
class MallBizOrderItemBean(
    /**
     * 订单项id
     */
    var orderItemId: Int? = null,

    /**
     * 店铺id
     */
    var shopId: Int? = null,

    /**
     * 订单号
     */
    var orderNumber: String? = null,

    /**
     * 商品id
     */
    var prodId: Int? = null,

    /**
     * sku_id
     */
    var skuId: Int? = null,

    /**
     * 类目id
     */
    var categoryId: Int? = null,

    /**
     * 商品数量
     */
    var prodCount: Int? = null,

    /**
     * 商品名称
     */
    var prodName: String? = null,

    /**
     * 商品sku名称
     */
    var skuName: String? = null,

    /**
     * 商品属性
     */
    var properties: String? = null,

    /**
     * 商品图片
     */
    var pic: String? = null,

    /**
     * 单个商品金额
     */
    var price: Double? = null,

    /**
     * 用户ID
     */
    var userId: String? = null,

    /**
     * 商品总价
     */
    var productTotalAmount: Double? = null,

    /**
     * 收货时间
     */
    var recTime: String? = null,

    /**
     * 是否已经评价
     */
    var commSts: Int? = null,

    /**
     * 分销员卡号
     */
    var distributionCardNo: Any? = null,

    /**
     * 加入购物车的时间
     */
    var basketDate: String? = null,

    /**
     * 实付金额
     */
    var actualTotal: Double? = null,

    /**
     * 商家文娱/会员折扣分摊总金额
     */
    var shareReduce: Double? = null,

    /**
     * 使用积分
     */
    var useScore: Int? = null,

    /**
     * 订单项状态
     */
    var status: Int? = null,

    /**
     * 获得积分
     */
    var gainScore: Int? = null,

    /**
     * 平台文娱/会员折扣分摊总金额
     */
    var platformShareReduce: Double? = null,

    /**
     * 分销员总分销金额
     */
    var distributionAmount: Double? = null,

    /**
     * 分销员总上级分销金额
     */
    var distributionParentAmount: Double? = null,

    /**
     * 积分抵扣金额
     */
    var scoreAmount: Double? = null,

    /**
     * 会员折扣金额
     */
    var memberAmount: Double? = null,

    /**
     * 平台优惠金额
     */
    var platformCouponAmount: Double? = null,

    /**
     * 店铺优惠金额
     */
    var shopCouponAmount: Double? = null,

    /**
     * 折扣分摊总金额
     */
    var discountAmount: Double? = null,

    /**
     * 换购分摊金额
     */
    var shopChangeFreeAmount: Double? = null,

    /**
     * 平台换购分摊金额
     */
    var platformShopChangeAmount: Double? = null,

    /**
     * 任选金额/商铺文娱分摊总金额
     */
    var comboAmount: Double? = null,

    /**
     * 赠品分摊总金额
     */
    var giveawayAmount: Double? = null,

    /**
     * 税率
     */
    var rate: Double? = null,

    /**
     * 佣金
     */
    var platformCommission: Double? = null,

    /**
     * 免运费金额
     */
    var freeFreightAmount: Double? = null,

    /**
     * 平台免运费金额
     */
    var platformFreeFreightAmount: Double? = null,

    /**
     * 配送类型
     */
    var dvyType: Int? = null,

    /**
     * 是否为赠品
     */
    var isGiveaway: Int? = null,

    /**
     * 赠品关联的订单项id
     */
    var giveawayOrderItemId: Any? = null,

    /**
     * 自提点id,线下门店id，物流点id
     */
    var stockPointId: Long? = null,

    /**
     * 取货类型
     */
    var stockPointType: Int? = null,

    /**
     * 退货赠品订单id
     */
    var returnGiveawayIds: String? = null,

    /**
     * 可换货数量
     */
    var changeNum: Int? = 1,

    /**
     * 退单流水号
     */
    var refundSn: String? = null,

    /**
     * 退单id
     */
    var refundId: Int? = null,

    /**
     * 退款类型
     */
    var refundType: Int? = null,

    /**
     * 退款状态
     */
    var returnMoneySts: Int? = null,

    /**
     * 此订单项换购所需的手续费总计
     */
    var chageAmount: Double? = null,

    /**
     * 中文商品名字
     */
    var prodNameCn: String? = null,

    /**
     * 英文的名字
     */
    var prodNameEn: String? = null,

    /**
     * 中文的sku名字
     */
    var skuNameCn: String? = null,

    /**
     * 英文sku的名字
     */
    var skuNameEn: String? = null,

    /**
     * 类目名称
     */
    var categoryName: String? = null,

    /**
     * 改价版本号
     */
    var changeAmountVersion: Int? = null,

    /**
     * 活动id
     */
    var activityId: Int? = null,

    /**
     * 活动类型
     */
    var activityType: Int? = null,

    /**
     * 订单项类型
     */
    var mold: Int? = null,

    /**
     * 预售发货时间
     */
    var preSellTime: String? = null,

    /**
     * 支付时间
     */
    var payTime: String? = null,

    /**
     * 商铺文娱会员折扣分摊总金额
     */
    var shopShareReduce: Double? = null,

    /**
     * 商铺会员折扣分摊总金额
     */
    var shopMemberDiscountAmount: Double? = null,

    /**
     * 介入状态
     */
    var platformInterventionStatus: Int? = null,

    var afterStock: Int? = null,

    /**
     * 物流详情
     */
    var deliveryDto: MallBizOrderDeliveryLogBean? = null,
)

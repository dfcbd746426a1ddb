/*
 * Carries one product's data as nullable, mutable fields, with nested lists for SKUs, parameters
 * and service records, and reports a fixed item type to its CommonModuleBean base. The companion's
 * getGoodsSale turns a sold count into short display text, scaling large counts and keeping small
 * ones exact.
 */
package com.dratetia.mall.bean.mall

import android.content.Context
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.util.removeTrailingZeros

/**
 * Declared open so other beans can extend it; every field starts null, so readers must handle
 * absent values.
 */
open class ProductBean : CommonModuleBean() {

    /**
     * 商品ID
     */
    var prodId: Int? = null

    /**
     * 商品名称
     */
    var prodName: String? = null

    /**
     * 价格
     */
    var price: Double? = null

    /**
     * 最低价
     */
    var minPrice: Double? = null

    /**
     * 优惠券后售价
     */
    var minPriceAfterCoupon: Double? = null

    /**
     * 最低价商品库存
     */
    var minPriceStock: Int? = null

    /**
     * 商品主图
     */
    var pic: String? = null

    /**
     * 介绍图片
     */
    var imgs: String? = null

    /**
     * 商品视频
     */
    var video: String? = null

    /**
     * 分类ID
     */
    var categoryId: Int? = null

    /**
     * 分类名称
     */
    var categoryName: String? = null

    /**
     * 商品产品服务
     */
    var serverProdRecordList: List<ServerProdRecordBean>? = null

    /**
     * 商品简介
     */
    var brief: String? = null

    /**
     * 品牌ID
     */
    var brandId: Int? = null

    /**
     * 状态
     */
    var status: Int? = null


    /**
     * 商品描述
     */
    var content: String? = null

    /**
     * 物流模板名称
     */
    var transportTemplateName: String? = null

    /**
     * 商品已售数量
     */
    var soldNum: Int? = null

    /**
     * 活动ID
     */
    var groupActivityId: Int? = null

    /**
     * 商品类型
     */
    var prodType: Int? = null

    /**
     * 积分兑换价格
     */
    var scorePrice: Double? = null

    /**
     * 总销量
     */
    var waterSoldNum: Int? = null

    /**
     * sku数组
     */
    var skuList: List<MallSkuBean>? = null

    /**
     * 商品参数
     */
    var prodParameterList: List<ProdParameterBean>? = null

    /**
     * 所属店铺ID
     */
    var shopId: Int? = null

    /**
     * 品牌
     */
    var brand: MallBrandInfoBean? = null

    /**
     * 团购活动信息
     */
    var groupActivityVO: GroupActivityBean? = null

    var userDeliveryInfo: UserDeliveryInfoBean? = null

    /**
     * 创建时间
     */
    var createTime: String? = null


    var superGroup: Boolean? = null


    /**
     * Returns the same value for every product, whatever prodType holds.
     */
    override val itemType: Int
        get() = 6


    companion object {

        /**
         * 获取产品销量文本
         */
        fun getGoodsSale(context: Context, oldSale: Int? = 0): String {
            // Both an omitted argument and an explicit null end up as 0 here.
            val sale: Int = oldSale ?: 0
            // Branches are checked from the largest threshold down and use integer division, so
            // counts are truncated, not rounded: 123456 gives 12 into mall_goods_sale, 23456 gives
            // 23 / 10.0f = 2.3, 1500 gives "1000+", and negative counts fall through to the plain
            // number.
            return when {
                // 超过10W
                sale >= 100000 -> context.getString(R.string.mall_goods_sale, (sale / 10000).toString())
                // 超过1W
                sale >= 10000 -> context.getString(R.string.mall_goods_sale, ((sale / 1000) / 10.0f).toString().removeTrailingZeros())
                // 超过1000
                sale >= 1000 -> "${sale / 1000}000+"
                // 1000以下
                else -> sale.toString()
            }
        }

    }
}

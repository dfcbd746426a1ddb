package com.dratetia.mall.bean.mall

/**
 * 推荐商品表
 */
class SuperGroupSkuBean {
    //活动商品ID
    var groupSkuId: Int? = null
    //商品名称
    var skuName: String? = null
    //销售属性组合字符串（颜色：风格，大小：尺寸；）
    var properties: String? = null
    //商品价格
    var price: Double? = null
    //促销价格
    var actPrice: Double? = null
    //商品图片
    var pic: String? = null
    //商品数量
    var stock: Int? = null
    //商品状态 0 正常 -1 删除
    var status: Int? = null

    /**
     * skuId is kept apart from groupSkuId, the activity item's id.
     */
    var skuId: Int? = null

    /**
     * sellNum is a String, unlike the numeric stock count.
     */
    var sellNum: String? = null
    //仓库ID
    var stockPointId:Long?=null
}

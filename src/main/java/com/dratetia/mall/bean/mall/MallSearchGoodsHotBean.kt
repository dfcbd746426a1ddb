package com.dratetia.mall.bean.mall

/**
 * Every field starts null, so sorting by seq or branching on type must handle null.
 */
class MallSearchGoodsHotBean {
    /**
     * 内容
     */
    var content: String? = null

    /**
     * 热门搜索词索引id
     */
    var hotSearchId: Int? = null

    /**
     * 排序
     */
    var seq: Int? = null

    /**
     * 商户id
     */
    var shopId: Int? = null

    /**
     * 状态
     */
    var status: Int? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 热门搜索的类型   1商品名称 2产品标签 3品牌
     */
    var type: Int? = null
}

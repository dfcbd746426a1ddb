/*
 * Plain data holder for one home feed entry, where every field is nullable and defaults to null,
 * so parsed data may leave any of them unset.
 */
package com.dratetia.mall.bean.home

//首页瀑布流的数据
class HomeBean(
        var associationType: Int? = null,
        var createDate: String? = null,
        var createUserId: String? = null,
        var enable: Int? = null,
        var id: Int? = null,//跳转的对应id则传关联的商品id，文章id或者品牌id(type是5时则传0)
        var imgUrl: String? = null,
        var settingType: Int? = null,
        var targets: MutableList<HomeTargetsBean>? = null,
        var title: String? = null,
        var categoryId: Int? = null,
        var operationsType: Int? = null,
        var subTitle: String? = null

) {
    /**
     * Five distinct codes numbered 1 to 5; no field in this class is checked against them here.
     */
    companion object {
        const val TYPE_GOODS = 1
        const val TYPE_ARTICLE = 2
        const val TYPE_MARKING = 3
        const val TYPE_BRAND = 4
        const val TYPE_BRAND_ZONE = 5
    }
}

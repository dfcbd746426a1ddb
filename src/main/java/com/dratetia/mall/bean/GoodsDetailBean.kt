/*
 * Mutable holder for one goods item's detail: its media, show entries, SKUs, content, and sales
 * and collection counts, with empty or zero defaults.
 */
package com.dratetia.mall.bean

class GoodsDetailBean {
    var goodsId = ""
    var goodsName = ""
    var brandId:Int?=null
    var categoryId:Int?=null
    var parentCategoryId:Int?=null

    var mediaList: MutableList<GoodsBannerBean> = arrayListOf()
    var goodsShowList: MutableList<GoodsShowBean> = arrayListOf()

    var modelNumberMap: MutableList<GoodsSkuBean> = arrayListOf()

    var content:String?=null

    var sales = 0
    var collects= 0
    var alreadyCollected = false

}

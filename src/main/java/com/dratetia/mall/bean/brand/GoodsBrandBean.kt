/*
 * Holds one brand's name, logo and first letter, and derives an item type from its hot flag.
 */
package com.dratetia.mall.bean.brand

/**
 * @Description 商品品牌(下属)
 */
data class GoodsBrandBean(

    var id: String? = null,

    var isHot: Boolean = false,//是否热门

    /**  品牌名字 */
    var brandName: String? = null,

    /**  品牌Logo  */
    var brandLogo: String? = null,

    /**  首字母  */
    var brandLetter: String? = null
    ) : BaseBrandBean() {

    /**
     * A hot brand gets item type 1 and any other brand gets 2, so isHot left at its default false
     * gives 2.
     */
    override val itemType: Int get() {
        return if (isHot) {
           1
        } else {
            return 2
        }
    }

}

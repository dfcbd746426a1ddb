/*
 * Holds an id, shop name and shop type. Setting tbkGoodsPrice refreshes displayPrice through
 * GoodsBean.toDisplayPrice.
 */
package com.dratetia.mall.bean

data class GoodsBuyBean(

        /**
         * id
         */
        var id: String = "",

        var tbkShopName: String = "",

        var tbkShopType: String = ""
) {

    /**
     * 商品价格
     */
    var tbkGoodsPrice: Double = 0.0
        set(value) {
            field = value
            // displayPrice stays empty until a price is set; after that, 0.0 gives "--" and 9.9
            // gives "9.90".
            displayPrice = GoodsBean.toDisplayPrice(value)
        }
    var displayPrice: String = ""

    /**
     * Equality and hashCode compare only the three constructor strings, so two beans with
     * different prices count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoodsBuyBean) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (tbkShopName != other.tbkShopName) {
            return false
        }
        if (tbkShopType != other.tbkShopType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tbkShopName.hashCode()
        result = 31 * result + tbkShopType.hashCode()
        return result
    }
}

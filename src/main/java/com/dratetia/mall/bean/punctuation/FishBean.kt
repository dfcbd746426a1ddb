package com.dratetia.mall.bean.punctuation

import com.dratetia.mall.bean.brand.BaseBrandBean

data class FishBean(
    var select: Boolean? = false,
    var brandLetter: String? = null,
    var alias: String? = null,
    var content: String? = null,
    var createDate: String? = null,
    var hot: Int? = null,
    var id: Int? = null,
    var img: String? = null,
    var parent: Boolean? = null

) : BaseBrandBean() {
    /**
     * select is nullable: null counts as unselected and gives item type 2; only true gives 1.
     */
    override val itemType: Int get() = if (select == true) 1 else 2

}

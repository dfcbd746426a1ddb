/*
 * One saved local business, with the name, place and cover shown in a list.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城收藏
 */
class SameCityFavoriteBean {
    var sameCityId: Int? = null
    var targetName: String? = null//店铺名称
    var address: String? = null
    var city: String? = null
    var firstImg: String? = null//封面
}

/*
 * Read-only pair of a nullable sameCityId and a favorited flag that must be given and can't be
 * null.
 */
package com.dratetia.mall.event.samecity

class SameCityShopFavoriteEvent(
    val sameCityId: Int?,
    val favorited: Boolean
) {
}

/*
 * Mutable holder for a user's id, name and avatar, all nullable.
 */
package com.dratetia.mall.bean.business

class GroupGoodsUserBean(
    var userId: String? = null,
    var userName: String? = null,
    var avatar: String? = null
)

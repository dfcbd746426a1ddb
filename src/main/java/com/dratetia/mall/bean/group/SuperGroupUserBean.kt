/*
 * Holds one group member's avatar, id, nickname and leader flag, all nullable.
 */
package com.dratetia.mall.bean.group

class SuperGroupUserBean{
    var isCaption: Boolean? = null//是否是团长
    var userAvatar: String? = null//用户头像
    var userId: String? = null//用户Id
    var userName: String? = null//用户昵称
}

/*
 * Holds nullable user fields; as a plain class, instances compare by identity.
 */
package com.dratetia.mall.bean

class UserSearchResultBean(
    var avatar : String? = null,
    var fanNum : Int? = null,
    var followNum : Int?  = null,
    var nickname : String?  = null,
    var userId : String?  = null
){
}

/*
 * Holds a badge's image, name and content text, all optional.
 */
package com.dratetia.mall.bean.go

class BadeLookOtherBean(
    var badgeImg: String? = null,
    var content: String? = null,
    var badgeName:String? = null
)

/*
 * Wraps one nullable content string in a plain, identity-compared class.
 */
package com.dratetia.mall.bean.punctuation

class MapFishBean(
    var content: String? = null
)

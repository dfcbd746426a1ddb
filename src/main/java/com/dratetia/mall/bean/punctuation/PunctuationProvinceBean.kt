/*
 * Mutable holder for a named place with a count and string coordinates.
 */
package com.dratetia.mall.bean.punctuation

class PunctuationProvinceBean(
    var count: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var name: String? = null
)

/*
 * Holds an optional location and id, with no serializing method.
 */
package com.dratetia.mall.api.params

class PunctuationDetailParams(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var id: Int? = null,

)

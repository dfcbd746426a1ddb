/*
 * Holds a content string with an id and status; all three are nullable.
 */
package com.dratetia.mall.bean.punctuation

class RegionResultsDTO (
    var content: String? = null,
    var id: Int? = null,
    var status: Int? = null
) {
}

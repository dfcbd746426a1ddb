/*
 * Extends BaseParams with two nullable string fields, an excluded show id and a sort value, both
 * null by default.
 */
package com.dratetia.mall.api.params

class ShowVideoParams : BaseParams(){
    var excludeShowId: String? = null
    var sort: String? = null
}

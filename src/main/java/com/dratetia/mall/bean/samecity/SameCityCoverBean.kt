/*
 * Holds a cover image URL with its width and height as strings.
 */
package com.dratetia.mall.bean.samecity

class SameCityCoverBean(
    public var width: String?,
    public var height: String?,
    public var imgUrl: String?
) {

}

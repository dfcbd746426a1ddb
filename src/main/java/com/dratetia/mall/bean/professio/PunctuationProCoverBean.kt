/*
 * Holds a cover image and its width and height, all nullable.
 */
package com.dratetia.mall.bean.professio

data class PunctuationProCoverBean(
    //封面宽度
    var width: Int?=null,
    //封面高度
    var height: Int?=null,
    //封面图
    var img:String?=null,
)

/*
 * Links one show entry to its goods item and its image paths.
 */
package com.dratetia.mall.bean

data class GoodsShowBean(var showId:String = "",
                         var goodsId:String = "",
                         var imgPathList:List<String> = arrayListOf())

/*
 * One SKU of a goods item, with its selection flag and parameters.
 */
package com.dratetia.mall.bean

data class GoodsSkuBean(var modelNumer:String = "",
                        var isSelected:Boolean = false,
                        var parameterList:List<GoodsSkuParamsBean> = arrayListOf())

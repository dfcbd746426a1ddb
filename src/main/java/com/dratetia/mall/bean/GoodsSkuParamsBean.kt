/*
 * One named parameter value of the SKU given by modelNumer.
 */
package com.dratetia.mall.bean

data class GoodsSkuParamsBean(var modelNumer:String = "",
                              var parameterName:String = "",
                              var parameterVal:String = "")

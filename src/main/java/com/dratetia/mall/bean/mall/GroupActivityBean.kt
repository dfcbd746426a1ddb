/*
 * Wraps one non-null list of MallSkuBean entries, which must be passed in.
 */
package com.dratetia.mall.bean.mall

class GroupActivityBean(
        //团购商品
         var groupSkuList : List<MallSkuBean>,

)

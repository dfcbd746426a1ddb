/*
 * Product nested in a home feed entry, whose price setter keeps displayPrice in step.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.GoodsBean

//首页瀑布流中嵌套的商品数据
class HomeTargetsBean (
       var id: Int? = null,
       var title: String? = null,
       var imgUrl: String? = null,
){
     /**
      * The 0.0 initializer bypasses the setter, so displayPrice stays "--" until a non-null price
      * is assigned.
      */
     var price: Double? = 0.0
          set(value){
               field = value
               if(value != null)
                    displayPrice = GoodsBean.toDisplayPrice(value)
          }
     var displayPrice:String = "--"
}

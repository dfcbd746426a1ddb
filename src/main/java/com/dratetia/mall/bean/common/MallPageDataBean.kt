/*
 * Holds one page of a list result and converts it to a PageDataBean, with a null total becoming 0
 * and a null list becoming an empty one.
 */
package com.dratetia.mall.bean.common

import com.dratetia.mall.bean.PageDataBean

class MallPageDataBean<T> {

    //总记录数
    var total: Int? = null

    //总页数
    var pages: Int? = null

    //商品列表
    var records: List<T>? = null

    var totalCount: Int? = null

    companion object {
        fun <T> getPageData(
            bean: MallPageDataBean<T>,
            pageNum: Int,
            pageSize: Int
        ): PageDataBean<T> {
            // The flag passed last is true only when the page came back full; with pageSize 10,
            // ten records give true and seven give false, and null records count as 0.
            return PageDataBean(total = bean.total ?: 0,
                pageNum,
                bean.records?: arrayListOf(), (bean.records?.size?:0)>=pageSize)
        }

        fun <T> getPageData(total:Int?,size:Int?,
                            list:List<T>?,pageNum:Int,pageSize:Int,):PageDataBean<T>{
            // Unlike the other overload, the full-page check uses the given size rather than the
            // list's own size, so a null size gives false for any positive pageSize.
            return PageDataBean(total = total ?:0,
                pageNum,
                list?: arrayListOf(), (size?:0)>=pageSize)
        }
    }

}

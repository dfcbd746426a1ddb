/*
 * Data for one child entry, whose type field is expected to hold one of the three TYPE_ constants.
 */
package com.dratetia.mall.bean.common

//热门内容中子内容的数据
class IndexRankingChildBean(
        var type:Int? = null,//类型：1：好物榜；2：好物种草榜；3：搭配榜
        var icPic:Int? = null
){
    companion object{
        //类型：1：好物榜；2：好物种草榜；3：搭配榜
        const val TYPE_RANKING = 1
        const val TYPE_KNOWLEDGE = 2
        const val TYPE_COLLOCATION = 3
    }
}

/*
 * Holds child entries for one home-page ranking module and reports itemType 10.
 */
package com.dratetia.mall.bean.common

//首页热门内容，包括今日好物榜、好物种草榜、搭配榜
class IndexRankingBean:CommonModuleBean() {

    var list:MutableList<IndexRankingChildBean> = mutableListOf()

    override val itemType: Int get() {
        return 10
    }
}

package com.dratetia.mall.bean.punctuation

/**
 * 鱼种简介
 */
class FingerlingBriefBean {
    var content: String? = null//名称
    var alias: String? = null//别称
    var latin: String? = null//学名
    var img: String? = null
    var order: String? = null//目
    var family: String? = null//科
    var genus: String? = null//属
    var origin: String? = null//分布
    var diet: String? = null//食性
    var habit: String? = null//习性
    var adult: String? = null//成体
    var note: String? = null
    var originKind: String? = null//本土/外来
    var maxSize: Double? = null
    var maxWeight: Double? = null
}

package com.dratetia.mall.bean.identify

/**
 * Each field defaults to null; a missing value stays null.
 */
class IdentifyFishResultBean(
    var img: String? = null, //示例图片地址
    var name: String? = null, // 鱼类名称
    var non: String? = null, //非药
    var con: String? =null, // 冷热
    var latin: String? = null, // 拉丁
)

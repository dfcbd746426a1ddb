/*
 * A region entry that nests: areas holds child entries of the same type, so a list can form a tree
 * of any depth.
 */
package com.dratetia.mall.bean.mall

class MallCityBean(
//  {"areaId":1,"areaName":"北京","areaNamePinyin":"beijing","firstLetter":"B","parentId":0,"level":1,"maxGrade":1}-
    var areaId: Int? = null,
    var areaName: String? = null,
    var areaNamePinyin: String? = null,
    var firstLetter: String? = null,
    var parentId: Int? = null,
    var level: Int? = null,
    var areas: MutableList<MallCityBean>? = null,
    var maxGrade: Int? = null
)

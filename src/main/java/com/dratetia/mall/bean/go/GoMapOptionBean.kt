package com.dratetia.mall.bean.go

/**
 * 覆盖物操作类
 * */
class GoMapOptionBean(
    var addBean:MutableList<GoMapBean>? = mutableListOf(),
    var removeBean:MutableList<Int>? = mutableListOf(),
    var removeAll:Boolean? = false
)

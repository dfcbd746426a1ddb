package com.dratetia.mall.bean.go

/**
 * @Description:地图上新增和移除的标记
 */
class GoMapOption constructor(var adds: List<GoMapBean>, var removes: List<String>)

package com.dratetia.mall.bean.go

/**
 * @Description: 排行榜数据类
 */
public class GoRakingBean(
    var onlineCount: Int? = null,
    var province: String? = null,
    var ranking: Int? = null
)

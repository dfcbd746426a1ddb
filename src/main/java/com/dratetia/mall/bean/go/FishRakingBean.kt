package com.dratetia.mall.bean.go

/**
 * Des：钓获排名
 */
class FishRakingBean(
    var avatar: String ?= null,
    var fishCount: Int ?= null,
    var rank: Int ?= null,
    var userId: String ?= null,
    var nickname: String ?= null,
)

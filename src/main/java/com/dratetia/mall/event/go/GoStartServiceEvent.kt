package com.dratetia.mall.event.go

/**
 *开始服务
 */
class GoStartServiceEvent

package com.dratetia.mall.util

/**
 * 离线模式下的景点数据项。
 */
data class OfflineSpotItem(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val cachedAt: Long,
)

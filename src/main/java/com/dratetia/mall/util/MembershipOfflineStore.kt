/*
 * Keeps offline water spots as one JSON array string under a single key in commonSP. Every call
 * rereads storage: list parses it, save rewrites the whole list through persist, and contains
 * scans a fresh list.
 */
package com.dratetia.mall.util

import com.dratetia.mall.constants.AppConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * 离线水域本地收藏，保存在本地 SP。
 */
object MembershipOfflineStore {

    private const val KEY_LIST = "MEMBERSHIP_OFFLINE_SPOTS"

    fun list(): List<OfflineSpotItem> {
        val raw = AppConfig.commonSP?.string(KEY_LIST).orEmpty()
        if (raw.isBlank()) return emptyList()
        return try {
            val arr = JSONArray(raw)
            buildList {
                for (i in 0 until arr.length()) {
                    // Non-object elements are skipped, and missing fields read as an empty string,
                    // NaN or 0.
                    val obj = arr.optJSONObject(i) ?: continue
                    add(
                        OfflineSpotItem(
                            id = obj.optString("id"),
                            name = obj.optString("name"),
                            latitude = obj.optDouble("latitude"),
                            longitude = obj.optDouble("longitude"),
                            address = obj.optString("address"),
                            cachedAt = obj.optLong("cachedAt"),
                        )
                    )
                }
            }
        } catch (_: Exception) {
            // Malformed JSON yields an empty list, so the next save overwrites it with just the
            // new item.
            emptyList()
        }
    }

    /** 写入本地缓存（按 id 去重，新条目放前面）。 */
    fun save(item: OfflineSpotItem) {
        val current = list().toMutableList()
        // Replacing by id keeps ids unique: saving B into [A, B] gives [B, A].
        current.removeAll { it.id == item.id }
        current.add(0, item)
        persist(current)
    }

    /** 判断某个水域是否已加入离线。 */
    fun contains(id: String?): Boolean {
        if (id.isNullOrBlank()) return false
        return list().any { it.id == id }
    }

    private fun persist(items: List<OfflineSpotItem>) {
        val arr = JSONArray()
        items.forEach { item ->
            arr.put(JSONObject().apply {
                put("id", item.id)
                put("name", item.name)
                put("latitude", item.latitude)
                put("longitude", item.longitude)
                put("address", item.address)
                put("cachedAt", item.cachedAt)
            })
        }
        // With no commonSP nothing is stored, and list then returns empty.
        AppConfig.commonSP?.put(KEY_LIST, arr.toString())
    }
}

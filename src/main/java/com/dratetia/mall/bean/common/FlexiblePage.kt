/*
 * Callers should read rows() rather than either field directly.
 */
package com.dratetia.mall.bean.common

/**
 * 兼容以 list 或 records 返回数据的分页结构。
 */
class FlexiblePage<T> {
    var list: List<T>? = null
    var records: List<T>? = null

    /**
     * A non-empty list wins, then non-empty records; the result is never null.
     */
    fun rows(): List<T> = when {
        !list.isNullOrEmpty() -> list!!
        !records.isNullOrEmpty() -> records!!
        else -> emptyList()
    }
}

/*
 * Orders Numbers by their toInt value, so 2.9 and 2.1 tie; non-Number arguments throw.
 */
package com.dratetia.mall.mvvm.viewmodel

/**
 * 按数值的整数部分比较
 */
class IntKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Number).toInt(),
            (o2 as Number).toInt()
        )
    }
}

package com.dratetia.mall.ui.main

/** The square tab's child page asked for by the intent that opened MainActivity, used once. */
object ChildIndexHolder {
    private var childIndex: Int? = null

    @JvmStatic
    fun getChildIndex(): Int? = childIndex

    @JvmStatic
    fun setChildIndex(index: Int?) {
        childIndex = index
    }
}

/*
 * Single-method callback that hands confirmed content of type T to the implementer.
 */
package com.dratetia.mall.interfaces

interface DialogCallback<T> {
    fun onConfirm(content:T)
}

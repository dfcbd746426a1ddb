/*
 * Lets the banner report a double-tap like to its owner.
 */
package com.dratetia.mall.ui.show

interface PicCallback {
    fun onLike()
}

/*
 * Single-method callback interface for reporting that GIF playback is complete.
 */
package com.dratetia.mall.util

/**
 * GIF播放监听
 */
interface GifListener {
    fun gifPlayComplete()
}

/*
 * Shared flags for a share-then-claim flow. begin arms them, result records a value only while
 * armed, and consume returns a non-null result once, then disarms until the next begin.
 */
package com.dratetia.mall.event

/**
 * 「分享后领取」信号通道：[begin] 开始等待，[result] 写入结果，[consume] 取出并清空结果。
 */
object PrizeShareSignal {

    @Volatile
    private var pending = false

    /** null=尚未结束；true=成功；false=已取消/失败 */
    @Volatile
    private var success: Boolean? = null

    @JvmStatic
    fun begin() {
        pending = true
        success = null
    }

    /** 仅在等待中时记录结果 */
    @JvmStatic
    fun result(ok: Boolean) {
        if (!pending) return
        success = ok
    }

    /** 返回当前结果并消费；尚无结果时返回 null */
    @JvmStatic
    fun consume(): Boolean? {
        if (!pending || success == null) return null
        val result = success
        pending = false
        success = null
        return result
    }
}

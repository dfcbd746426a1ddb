/*
 * Tries three share-link shapes in order: a yutan join path, a yutan query link, then a
 * shop-invite query link. It returns a Yutan, an Invite or null. Every value is URL-decoded and
 * trimmed.
 */
package com.dratetia.mall.util

import java.net.URLDecoder

/**
 * 从分享出去的链接文本里本地解析出鱼塘或门店邀请的参数，解析不出时返回 null。
 */
object ShareOpenLink {

    data class Invite(val code: String, val shopId: Int?)

    data class Yutan(val code: String, val kind: String)

    fun parse(raw: String?): Any? {
        val url = raw?.trim().orEmpty()
        if (url.isEmpty()) return null

        /**
         * "c-join" gives kind "c" and plain "join" gives "b". The code segment stops at /, ?, # or
         * &.
         */
        Regex("/yutan/(c-join|join)/([^/?#&]+)", RegexOption.IGNORE_CASE).find(url)?.let {
            val kind = if (it.groupValues[1].equals("c-join", true)) "c" else "b"
            return Yutan(decode(it.groupValues[2]), kind)
        }

        val lower = url.lowercase()
        if (lower.contains("type=yutan") || lower.contains("pages/yutan/open")) {
            val kind = query(url, "kind").ifEmpty { "c" }
            // Any kind other than "b", including a missing one, becomes "c", and the code may be
            // empty.
            return Yutan(query(url, "code"), if (kind == "b") "b" else "c")
        }

        // 门店邀请分享格式：invite 码（兼容 i）+ 门店 id（兼容 shop/s）。
        if (lower.contains("pages/invite/open") || lower.contains("type=inviteopen")) {
            val code = query(url, "invite").ifEmpty { query(url, "i") }
            val shopId = query(url, "shop").ifEmpty { query(url, "s") }.toIntOrNull()
            // A non-positive shop id counts as absent, so "shop=0" on its own yields null.
            if (code.isNotEmpty() || (shopId != null && shopId > 0)) {
                return Invite(code, shopId?.takeIf { it > 0 })
            }
        }

        return null
    }

    /**
     * Reads only the first occurrence of the parameter, and a missing one gives "".
     */
    private fun query(url: String, name: String): String =
        Regex("[?&]$name=([^&#]*)").find(url)?.groupValues?.get(1)?.let(::decode)
            ?: ""

    private fun decode(value: String): String = try {
        URLDecoder.decode(value, "UTF-8").trim()
    } catch (_: Exception) {
        value.trim()
    }
}

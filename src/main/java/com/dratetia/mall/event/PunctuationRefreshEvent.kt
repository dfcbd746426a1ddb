/*
 * Posted after a comment on a punctuation is saved; the detail screen of that punctuation reloads.
 */
package com.dratetia.mall.event

class PunctuationRefreshEvent(
    // 标点 id
    val id: Int?
)

/*
 * Event whose nullable clearSystem flag defaults to null when omitted.
 */
package com.dratetia.mall.event

class MyNoticeNewEvent(
    // 是否清理系统消息
    var clearSystem: Boolean? = null
)

/*
 * Wraps a MessageBean list with hasNextPage and lastPromptContent.
 */
package com.dratetia.mall.bean

class MessageBaseBean(
    var hasNextPage:Boolean?,
    var lastPromptContent:String?,
    var messageList:MutableList<MessageBean>?
)

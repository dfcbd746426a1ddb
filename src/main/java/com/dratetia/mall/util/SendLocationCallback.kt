/*
 * Receives the send events for a RongCloud message and ignores attachment, success and every error
 * code alike.
 */
package com.dratetia.mall.util

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendLocationCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message) {}
    override fun onSuccess(message: Message) {}
    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
}

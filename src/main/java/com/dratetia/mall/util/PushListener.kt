/*
 * Implements the RongCloud push event listener with empty callbacks, so arrival, token and
 * third-party state events are received but ignored.
 */
package com.dratetia.mall.util

import android.content.Context
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage

class PushListener : PushEventListener {
    override fun afterNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ) {
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ): Boolean {
        // Returns false for every clicked notification, without reading its content.
        return false
    }

    override fun preNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ): Boolean {
        // Returns false before every notification arrives, with no inspection of its payload.
        return false
    }

    /**
     * The token report result, including its error code and token, is received and discarded.
     */
    override fun onTokenReportResult(
        pushType: PushType?,
        errorCode: Int,
        pushType1: PushType?,
        token: String?
    ) {
    }

    override fun onTokenReceived(pushType: PushType?, token: String?) {}

    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {}
}

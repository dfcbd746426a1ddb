// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

public interface PushEventListener {
    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage);

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage);

    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage);

    void onThirdPartyPushState(PushType pushType, String action, long resultCode);

    void onTokenReceived(PushType pushType, String token);

    default void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken, String message) {
    }

    default void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken) {
    }
}

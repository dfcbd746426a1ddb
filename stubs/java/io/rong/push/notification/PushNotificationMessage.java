// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.push.notification;

public class PushNotificationMessage {
    private String targetId;
    private String pushContent;

    public String getTargetId() { return targetId; }
    public String getPushContent() { return pushContent; }
}

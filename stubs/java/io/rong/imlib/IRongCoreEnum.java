// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum PushNotificationLevel { PUSH_NOTIFICATION_LEVEL_ALL_MESSAGE, PUSH_NOTIFICATION_LEVEL_DEFAULT, PUSH_NOTIFICATION_LEVEL_MENTION, PUSH_NOTIFICATION_LEVEL_BLOCKED }

    enum CoreErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String message;

        CoreErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() { return code; }
        public String getMessage() { return message; }
    }
}

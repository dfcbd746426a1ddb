// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// No push channel runs here: the listener is kept and never called.
package io.rong.push;

public class RongPushClient {
    private static PushEventListener pushEventListener;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}

// Stand-in for Umeng push (the served com.umeng.umsdk:push 6.0.1 lacks the UPush* API the code uses): only the members this app calls.
// No push channel is reachable here: register reports failure (no device token), so the code's failure
// branch runs; the handlers and callbacks are kept as the code sets them.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushConnectStateListener;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

public class PushAgent {
    // The served common SDK (UMConfigure.init) tells a push SDK of 6.2.0 or later by this declared field and toasts a
    // version warning where it is missing; the UPush* API stood in for here is that of those versions.
    private static final boolean isZyb = true;
    private static PushAgent instance;
    private final Context context;
    private int displayNotificationNumber;
    private int badgeNum;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private UPushThirdTokenCallback thirdTokenCallback;
    private UPushInAppMessageCallback inAppMessageCallback;
    private UPushConnectStateListener connectStateListener;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "push service not available"));
    }

    public void onAppStart() {
    }

    public void setDisplayNotificationNumber(int number) { displayNotificationNumber = number; }
    public void setBadgeNum(int num) { badgeNum = num; }
    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { notificationClickHandler = handler; }
    public void setPushIntentServiceClass(Class<? extends UmengMessageService> cls) { pushIntentServiceClass = cls; }
    public void setThirdTokenCallback(UPushThirdTokenCallback callback) { thirdTokenCallback = callback; }
    public void setInAppMessageCallback(UPushInAppMessageCallback callback) { inAppMessageCallback = callback; }
    public void setConnectStateListener(UPushConnectStateListener listener) { connectStateListener = listener; }
}

/*
 * Sets up push messaging. registerDevicePush registers the device with five vendor push channels.
 * setting installs handlers on a PushAgent for messages, notification clicks, third-party tokens,
 * in-app messages and connection changes. The message and notification-click handlers run the
 * library's default behaviour before logging the raw message, except launchApp, which only logs,
 * as do the token, in-app and connection callbacks. The two methods share no state.
 */
package com.dratetia.mall.push;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushConnectStateListener;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import log.Logger;

public class PushHelper {
    public static final String TAG = "UPushDemo";
 /**
  * Each registrar receives the given context except the Huawei one, which gets the application
  * context; no result is checked.
  */
 public static void registerDevicePush(Context context){
     MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
     HuaWeiRegister.register(context.getApplicationContext());
     OppoRegister.register(context,"YOUR_OPPO_APP_KEY","YOUR_OPPO_APP_SECRET");
     VivoRegister.register(context);
     HonorRegister.register(context);
 }

    public static void setting(PushAgent pushAgent){
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // super runs first, so the default custom-message handling still happens before
                // the raw message is logged.
                super.dealWithCustomMessage(context, msg);
                Logger.log("custom receiver:\n" + msg.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Default notification handling runs first; logging is the only addition.
                super.dealWithNotificationMessage(context, msg);
                Logger.log("notification receiver:\n" + msg.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Delegates entirely to the default, so notifications look the same as without
                // this override.
                return super.getNotification(context, msg);
            }
        });

        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                // Each of these click overrides keeps the default action by calling super before
                // logging.
                super.dismissNotification(context, uMessage);
                Logger.log("dismissNotification:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                Logger.log("click open activity:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
                Logger.log("click open deeplink:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(final Context context, final UMessage msg) {
                Logger.log("click open launchApp:\n" + msg.getRaw().toString());
            }
        });

        // Messages received through the push intent service are handed to MyCustomMessageService.
        pushAgent.setPushIntentServiceClass(MyCustomMessageService.class);
        pushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
            @Override
            public void onToken(String type, String token) {
                // type says which channel issued the token; the pair is only logged.
                Logger.log("push type:" + type + " token:" + token);
            }
        });

        pushAgent.setInAppMessageCallback(new UPushInAppMessageCallback() {
            // None of the in-app callbacks call a default; show, click and dismiss events are only
            // logged.
            @Override
            public void onClick(Context context, UMessage msg) {
                Logger.log("inapp message click:" + msg.getRaw().toString());
            }

            @Override
            public void onDismiss(Context context, UMessage msg) {
                Logger.log("inapp message dismiss:" + msg.getRaw().toString());

            }

            @Override
            public void onShow(Context context, UMessage msg) {
                Logger.log("inapp message show:" + msg.getRaw().toString());

            }
        });

        pushAgent.setConnectStateListener(new UPushConnectStateListener() {
            @Override
            public void onConnectStateChanged(boolean b) {
                Logger.log("connect state changed: " + b);
            }
        });
    }
}

// Stand-in for Umeng push (the served com.umeng.umsdk:push 6.0.1 lacks the UPush* API the code uses): only the members this app calls.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {
    public static NotificationChannel getDefaultMode(Context context) {
        return channel(context, "upush_default", "Default", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getSilenceMode(Context context) {
        return channel(context, "upush_silence", "Silence", NotificationManager.IMPORTANCE_LOW);
    }

    private static NotificationChannel channel(Context context, String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.createNotificationChannel(channel);
        return channel;
    }
}

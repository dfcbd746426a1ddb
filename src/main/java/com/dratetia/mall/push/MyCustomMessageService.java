/*
 * Turns each pushed message into a system notification: the raw JSON body is read from the
 * delivered intent, parsed into a UMessage for its title and text, and passed on unchanged in the
 * click intent so the opened activity receives the same body. A message without a body is dropped,
 * and any failure while parsing or posting is only logged.
 */
package com.dratetia.mall.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dratetia.mall.R;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import log.Logger;

/**
 * Receives pushed messages and shows each as a notification; tapping it opens
 * MyCustomNotificationClickActivity with the message body.
 */
public class MyCustomMessageService extends UmengMessageService {

    private static final String CHANNEL_ID = "push";

    @Override
    public void onMessage(Context context, Intent intent) {
        String body = intent.getStringExtra(MyCustomNotificationClickActivity.EXTRA_BODY);
        if (body == null) {
            return;
        }
        try {
            UMessage msg = new UMessage(new JSONObject(body));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Android 8.0 and later will not post a notification to a channel that does not exist,
            // so the channel is created before each notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            }
            Intent click = new Intent(context, MyCustomNotificationClickActivity.class);
            click.putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, body);
            click.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The current time serves as the request code so each notification gets its own
            // PendingIntent; with one shared code, FLAG_UPDATE_CURRENT would rewrite the body
            // extra of earlier notifications.
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true)
                    .setContentIntent(pending);
            manager.notify((int) System.currentTimeMillis(), builder.build());
        } catch (Exception e) {
            Logger.e("push message:" + e.getMessage());
        }
    }
}

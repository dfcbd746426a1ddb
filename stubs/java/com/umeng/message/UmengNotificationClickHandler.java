// Stand-in for Umeng push (the served com.umeng.umsdk:push 6.0.1 lacks the UPush* API the code uses): only the members this app calls.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** Acts on the message's after_open: go_url, go_activity, else go_app. */
    public void handleMessage(Context context, UMessage msg) {
        // An after_open of go_custom launches the app in this stub, unlike Umeng's handler, which
        // passes such a message to dealWithCustomAction.
        if ("go_url".equals(msg.after_open)) openUrl(context, msg);
        else if ("go_activity".equals(msg.after_open)) openActivity(context, msg);
        else launchApp(context, msg);
    }

    public void dismissNotification(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openUrl(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openActivity(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.activity)) return;
        Intent intent = new Intent();
        intent.setClassName(context, msg.activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

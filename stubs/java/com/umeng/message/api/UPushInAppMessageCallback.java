// Stand-in for Umeng push (the served com.umeng.umsdk:push 6.0.1 lacks the UPush* API the code uses): only the members this app calls.
package com.umeng.message.api;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UPushInAppMessageCallback {
    void onShow(Context context, UMessage msg);

    void onClick(Context context, UMessage msg);

    void onDismiss(Context context, UMessage msg);
}

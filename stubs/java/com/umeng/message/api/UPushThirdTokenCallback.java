// Stand-in for Umeng push (the served com.umeng.umsdk:push 6.0.1 lacks the UPush* API the code uses): only the members this app calls.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}

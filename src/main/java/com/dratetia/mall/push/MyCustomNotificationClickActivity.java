/*
 * Handles a tap on a push notification. It reads the message JSON from the body extra, reports the
 * click to the push library, and routes on the message's extra fields. A redirectLink opens the
 * in-app web page, otherwise a redirectUrl goes through the app navigator, and with neither the
 * library's default click handling runs. The activity shows no UI and closes itself on every path.
 */
package com.dratetia.mall.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratetia.mall.ui.mall.MallWebActivity;
import com.dratetia.mall.util.AppNavManager;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import log.Logger;

/**
 * 通知点击的回调
 */
public class MyCustomNotificationClickActivity extends Activity {
    /**
     * Intent extra key holding the raw message JSON.
     */
    public static final String EXTRA_BODY = "body";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            String msg = intent.getStringExtra(EXTRA_BODY);
            if (null != msg) {
                try {
                    // Malformed JSON throws here and lands in the catch, so neither tracking nor
                    // navigation happens.
                    UMessage msgRoot = new UMessage(new JSONObject(msg));
                    UTrack.getInstance().trackMsgClick(msgRoot);
                    Logger.e("点击:" + msg);
                    // Both keys are read up front, but the link is checked first. With extras
                    // redirectLink A and redirectUrl B, only A is opened.
                    String redirectUrl = msgRoot.getExtra().get("redirectUrl");

                    String redirectLink = msgRoot.getExtra().get("redirectLink");

                    if (redirectLink != null) {
                        MallWebActivity.Companion.start(this,redirectLink,null,null,Boolean.FALSE,null,null,null,null);
                    } else {
                        if (redirectUrl != null) {
                            AppNavManager manager =new AppNavManager();
                            manager.nav(this, redirectUrl, null, null, null, null, null, null);
                        }else{
                            // Neither redirect key is present, so the library's default click
                            // behaviour runs for this message.
                            UmengNotificationClickHandler clickHandler=new UmengNotificationClickHandler();
                            clickHandler.handleMessage(this,msgRoot);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in parsing, tracking or navigation is only printed; the activity
                    // still finishes below.
                    e.printStackTrace();
                }
            }
        }
        // Runs on every path, including a missing intent, a missing body or a caught exception.
        finish();
    }
}

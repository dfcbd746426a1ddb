// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;

import com.meishu.sdk.core.domain.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain GETs off the main thread; the callback runs on that worker thread. */
public class HttpUtil {
    public static void asyncGetFile(String url, HttpGetBytesCallback callback) {
        get(url, null, callback);
    }

    public static void asyncGetWithWebViewUA(Context context, String url, HttpGetBytesCallback callback) {
        get(url, WebSettings.getDefaultUserAgent(context), callback);
    }

    public static void asyncGetErrorReport(String url, Integer code, String message) {
        String full = Uri.parse(url).buildUpon().appendQueryParameter("code", String.valueOf(code))
                .appendQueryParameter("msg", message).build().toString();
        get(full, null, new DefaultHttpGetWithNoHandlerCallback());
    }

    private static void get(String url, String userAgent, HttpGetBytesCallback callback) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
                try {
                    int code = connection.getResponseCode();
                    byte[] body = new byte[0];
                    if (code >= 200 && code < 300) {
                        try (InputStream in = connection.getInputStream()) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                            body = out.toByteArray();
                        }
                    }
                    callback.onResponse(new HttpResponse<>(code, body));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                callback.onFailure(e);
            }
        }, "meishu-http").start();
    }
}

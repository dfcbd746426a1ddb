// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
// Weather is read from the stand-in server under the app's base URL (app.config.ServerConfig), at the
// QWeather v7 paths (v7/weather/now, v7/weather/24h, v7/weather/7d, v7/weather/10d, v7/indices/1d) with
// the same JSON. The HTTP call runs off the main thread; the listener is called on the main thread, and
// onError gets every failure (no server, no connection, bad answer).
package com.qweather.sdk.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.config.ServerConfig;

public class QWeather {
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean indicesBean);
    }

    private interface Handle {
        void answer(Code code, JsonObject json);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        request("v7/weather/now", location, null, listener::onError, (code, json) -> {
            WeatherNowBean bean = new WeatherNowBean();
            bean.setCode(code);
            if (json.has("now")) bean.setNow(gson.fromJson(json.get("now"), WeatherNowBean.NowBaseBean.class));
            listener.onSuccess(bean);
        });
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        request("v7/weather/24h", location, null, listener::onError, (code, json) -> {
            WeatherHourlyBean bean = new WeatherHourlyBean();
            bean.setCode(code);
            bean.setHourly(list(json.get("hourly"), new TypeToken<List<WeatherHourlyBean.HourlyBean>>() {
            }));
            listener.onSuccess(bean);
        });
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        daily("v7/weather/7d", location, listener);
    }

    public static void getWeather10D(Context context, String location, OnResultWeatherDailyListener listener) {
        daily("v7/weather/10d", location, listener);
    }

    /**
     * The lang argument is never sent by this stub, unlike the QWeather SDK, which passes it to
     * the server as the lang query parameter.
     */
    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types, OnResultIndicesListener listener) {
        StringBuilder type = new StringBuilder();
        if (types != null) {
            for (IndicesType t : types) {
                if (type.length() > 0) type.append(',');
                type.append(t.getCode());
            }
        }
        request("v7/indices/1d", location, type.toString(), listener::onError, (code, json) -> {
            IndicesBean bean = new IndicesBean();
            bean.setCode(code);
            bean.setDailyList(list(json.get("daily"), new TypeToken<List<IndicesBean.DailyBean>>() {
            }));
            listener.onSuccess(bean);
        });
    }

    private static void daily(String path, String location, OnResultWeatherDailyListener listener) {
        request(path, location, null, listener::onError, (code, json) -> {
            WeatherDailyBean bean = new WeatherDailyBean();
            bean.setCode(code);
            bean.setDaily(list(json.get("daily"), new TypeToken<List<WeatherDailyBean.DailyBean>>() {
            }));
            listener.onSuccess(bean);
        });
    }

    private static <T> List<T> list(JsonElement element, TypeToken<List<T>> type) {
        return element == null || element.isJsonNull() ? null : gson.fromJson(element, type.getType());
    }

    private interface ErrorSink {
        void onError(Throwable e);
    }

    private static void request(String path, String location, String type, ErrorSink onError, Handle handle) {
        new Thread(() -> {
            try {
                Uri.Builder uri = Uri.parse(ServerConfig.INSTANCE.getAppBaseUrl() + path).buildUpon();
                if (location != null) uri.appendQueryParameter("location", location);
                if (type != null) uri.appendQueryParameter("type", type);
                // Only the key goes out, as a plain query parameter. The publicId and the
                // business-service switch set through HeConfig play no part in the request. That
                // is unlike the QWeather SDK, which uses them when it builds its requests.
                if (HeConfig.key != null) uri.appendQueryParameter("key", HeConfig.key);
                JsonObject json = JsonParser.parseString(get(uri.build().toString())).getAsJsonObject();
                Code code = Code.find(json.has("code") ? json.get("code").getAsString() : "");
                mainHandler.post(() -> handle.answer(code, json));
            } catch (Exception e) {
                mainHandler.post(() -> onError.onError(e));
            }
        }, "qweather").start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}

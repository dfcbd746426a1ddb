// Stand-in for the Tencent location SDK: the served TencentLocationSdk-openplatform 7.2.8 lacks members the code calls
// (TencentLocationManager.setUserAgreePrivacy, TencentLocation.getadCode, TencentLocationRequest.setGpsFirst,
// setGpsFirstTimeOut, setLocMode); only the members this app calls.
// Fixes come from the device's own LocationManager (its last known GPS or network fix, as coordinates only);
// without one, or without permission, the listener hears ERROR_UNKNOWN.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Both location calls give the listener the platform's last known fix, posted on a handler, rather
 * than measuring a fresh one as the Tencent location SDK does; updates repeat that read every
 * request interval until removeUpdates is called. The privacy flag and every request option except
 * the interval are stored but never read, and each delivered location returns null from its name,
 * address and region getters.
 */
public class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context);
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(() -> deliver(listener));
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                deliver(listener);
                handler.postDelayed(this, request.getInterval());
            }
        };
        updates.put(listener, tick);
        handler.post(tick);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable tick = updates.remove(listener);
        if (tick != null) handler.removeCallbacks(tick);
    }

    private void deliver(TencentLocationListener listener) {
        Location fix = lastKnown();
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location fix");
        } else {
            listener.onLocationChanged(new Fix(fix.getLatitude(), fix.getLongitude()), TencentLocation.ERROR_OK, "OK");
        }
    }

    private Location lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        try {
            Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;

        Fix(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public String getName() { return null; }
        @Override public String getAddress() { return null; }
        @Override public String getProvince() { return null; }
        @Override public String getCity() { return null; }
        @Override public String getDistrict() { return null; }
        @Override public String getCityCode() { return null; }
        @Override public String getadCode() { return null; }
    }
}

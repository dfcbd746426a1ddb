// Stand-in for the Tencent location SDK: the served TencentLocationSdk-openplatform 7.2.8 lacks members the code calls
// (TencentLocationManager.setUserAgreePrivacy, TencentLocation.getadCode, TencentLocationRequest.setGpsFirst,
// setGpsFirstTimeOut, setLocMode); only the members this app calls.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 5000;
    private int requestLevel;
    private boolean allowGPS = true;
    private boolean gpsFirst;
    private int gpsFirstTimeOut;
    private int locMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() { return interval; }
    public TencentLocationRequest setInterval(long interval) { this.interval = interval; return this; }
    public TencentLocationRequest setRequestLevel(int level) { requestLevel = level; return this; }
    public TencentLocationRequest setAllowGPS(boolean allow) { allowGPS = allow; return this; }
    public TencentLocationRequest setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; return this; }
    public TencentLocationRequest setGpsFirstTimeOut(int timeOutMs) { gpsFirstTimeOut = timeOutMs; return this; }
    public TencentLocationRequest setLocMode(int mode) { locMode = mode; return this; }
}

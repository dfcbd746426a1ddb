// Stand-in for the Tencent location SDK: the served TencentLocationSdk-openplatform 7.2.8 lacks members the code calls
// (TencentLocationManager.setUserAgreePrivacy, TencentLocation.getadCode, TencentLocationRequest.setGpsFirst,
// setGpsFirstTimeOut, setLocMode); only the members this app calls.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}

// Stand-in for the Tencent location SDK: the served TencentLocationSdk-openplatform 7.2.8 lacks members the code calls
// (TencentLocationManager.setUserAgreePrivacy, TencentLocation.getadCode, TencentLocationRequest.setGpsFirst,
// setGpsFirstTimeOut, setLocMode); only the members this app calls.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getName();

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    String getCityCode();

    String getadCode();
}

// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
package com.tencent.map.sdk.comps.mylocation;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public interface IMyLocation {
    void setLocationSource(LocationSource locationSource);

    void setMyLocationEnabled(boolean enable);
}

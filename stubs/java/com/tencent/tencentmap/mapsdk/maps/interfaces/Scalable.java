// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.interfaces;

public interface Scalable {
    void setScale(float scaleX, float scaleY);
}

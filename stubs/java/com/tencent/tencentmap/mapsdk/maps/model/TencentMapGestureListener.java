// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float velocityX, float velocityY);

    boolean onScroll(float distanceX, float distanceY);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    void onMapStable();
}

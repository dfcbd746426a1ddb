// Stand-in for the Baidu Map SDK (not served by the registries here): only the members this app calls.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    private final LatLng position;
    private final Bundle extraInfo;

    public Marker(LatLng position, Bundle extraInfo) {
        this.position = position;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() { return position; }
    public Bundle getExtraInfo() { return extraInfo; }

    /** No Baidu map view runs here, so no info window is on screen to hide. */
    public void hideInfoWindow() {
    }
}

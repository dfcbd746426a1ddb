// Stand-in for the Baidu Map SDK (not served by the registries here): only the members this app calls.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final View view;
    private final LatLng position;
    private final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }

    public View getView() { return view; }
    public LatLng getPosition() { return position; }
    public int getYOffset() { return yOffset; }
}

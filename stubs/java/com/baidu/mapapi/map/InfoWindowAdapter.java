// Stand-in for the Baidu Map SDK (not served by the registries here): only the members this app calls.
package com.baidu.mapapi.map;

import android.view.View;

public interface InfoWindowAdapter {
    InfoWindow getInfoWindow(Marker marker);

    View getInfoWindowView(Marker marker);

    int getInfoWindowViewYOffset();
}

// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean compassEnabled = true;
    private boolean scaleViewEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public void setScaleViewEnabled(boolean enabled) { scaleViewEnabled = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}

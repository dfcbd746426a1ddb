// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.interfaces.Scalable;

public class Marker implements Scalable {
    /** Called back by the map that holds the marker. */
    public interface Owner {
        void remove(Marker marker);

        void showInfoWindow(Marker marker, boolean show);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private boolean fixingPointEnable;
    private int fixingX;
    private int fixingY;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public String getTitle() { return options.title; }
    public String getSnippet() { return options.snippet; }
    public LatLng getPosition() { return options.position; }
    public BitmapDescriptor getIcon() { return options.icon; }

    public void showInfoWindow() {
        owner.showInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        owner.showInfoWindow(this, false);
    }

    public void remove() {
        owner.remove(this);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public void setFixingPoint(int x, int y) {
        fixingX = x;
        fixingY = y;
    }
}

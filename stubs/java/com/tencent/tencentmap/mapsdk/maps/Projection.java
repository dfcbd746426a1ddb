// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
// Web-Mercator projection around the camera target, which sits at the centre of the view.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public Point toScreenLocation(LatLng latLng) {
        double world = 256 * Math.pow(2, camera.zoom);
        double dx = (x(latLng.longitude) - x(camera.target.longitude)) * world;
        double dy = (y(latLng.latitude) - y(camera.target.latitude)) * world;
        return new Point((int) Math.round(view.getWidth() / 2.0 + dx), (int) Math.round(view.getHeight() / 2.0 + dy));
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}

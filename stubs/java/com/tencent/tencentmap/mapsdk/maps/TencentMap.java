// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
// The map keeps its camera, markers and listeners as the code sets them, and draws the markers on its view.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.map.sdk.comps.mylocation.IMyLocation;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * animateCamera ignores the duration and fires onCameraChange, onCameraChangeFinished and then the
 * callback's onFinish within the same call, whereas the Tencent map SDK animates over the given
 * time. The 3D-building, my-location and location-source setters only store their values. The load
 * callback fires once the view has attached, or at once when set after that. Clearing or removing
 * a marker also drops its info window. snapshot draws the view into a bitmap synchronously on the
 * calling thread.
 */
public class TencentMap implements IMyLocation, Marker.Owner {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10f, 0f);
    private int mapType = 1000;
    private int minZoom = 3;
    private int maxZoom = 20;
    private boolean building3d;
    private boolean myLocationEnabled;
    private boolean loaded;
    private LocationSource locationSource;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedCallback mapLoadedCallback;
    OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    InfoWindowAdapter infoWindowAdapter;
    TencentMapGestureListener gestureListener;

    TencentMap(TextureMapView view) {
        this.view = view;
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedCallback != null) mapLoadedCallback.onMapLoaded();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(view, camera);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void setBuilding3dEffectEnable(boolean enable) {
        building3d = enable;
    }

    public void setMinZoomLevel(int level) {
        minZoom = level;
    }

    public void setMaxZoomLevel(int level) {
        maxZoom = level;
    }

    /** Moves the camera at once (zoom kept within the levels), then reports the move as finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        CameraPosition p = update.position;
        float zoom = Math.max(minZoom, Math.min(maxZoom, p.zoom));
        camera = new CameraPosition(p.target == null ? camera.target : p.target, zoom, p.tilt);
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
        if (callback != null) callback.onFinish();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        for (Marker m : markers) view.showInfoWindow(m, null);
        markers.clear();
        view.invalidate();
    }

    @Override
    public void remove(Marker marker) {
        view.showInfoWindow(marker, null);
        markers.remove(marker);
        view.invalidate();
    }

    @Override
    public void showInfoWindow(Marker marker, boolean show) {
        View window = null;
        if (show && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        view.showInfoWindow(marker, window);
    }

    List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    @Override
    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    @Override
    public void setMyLocationEnabled(boolean enable) {
        myLocationEnabled = enable;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) callback.onMapLoaded();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListener = listener;
    }

    /** Draws the map view into a bitmap. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }
}

// Stand-in for the Tencent Map SDK (the served 4.3.9.9 lacks these APIs and needs native code): only the members this app calls.
// A plain view: a background for the map type, the markers' icons at their projected points, an
// adapter's info window above its marker; a finger lift reports onUp and clicks the marker under it.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No map tiles are drawn, and only finger down and up are handled, so dragging or pinching never
 * moves the camera, unlike the Tencent map view; onResume and onPause do nothing. On a lift,
 * markers are hit-tested from the last added to the first, and a miss becomes onSingleTap. An open
 * info window is laid out centred above its marker's icon.
 */
public class TextureMapView extends FrameLayout {
    private final TencentMap map;
    private final Map<Marker, View> infoWindows = new HashMap<>();

    public TextureMapView(Context context) {
        super(context);
        setWillNotDraw(false);
        map = new TencentMap(this);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
        infoWindows.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    void showInfoWindow(Marker marker, View window) {
        View old = infoWindows.remove(marker);
        if (old != null) removeView(old);
        if (window == null) return;
        if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
        infoWindows.put(marker, window);
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    private Point pointOf(Marker marker) {
        return marker.getPosition() == null ? new Point(getWidth() / 2, getHeight() / 2)
                : map.getProjection().toScreenLocation(marker.getPosition());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<Marker, View> e : infoWindows.entrySet()) {
            Point p = pointOf(e.getKey());
            View w = e.getValue();
            int iconHeight = e.getKey().getIcon() == null ? 0 : e.getKey().getIcon().getBitmap().getHeight();
            int l = p.x - w.getMeasuredWidth() / 2;
            int t = p.y - iconHeight - w.getMeasuredHeight();
            w.layout(l, t, l + w.getMeasuredWidth(), t + w.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == 1011 ? Color.rgb(60, 80, 60) : Color.rgb(235, 232, 225));
        for (Marker m : map.getMarkers()) {
            if (m.getIcon() == null) continue;
            Bitmap icon = m.getIcon().getBitmap();
            Point p = pointOf(m);
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (map.gestureListener != null) map.gestureListener.onDown(x, y);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (map.gestureListener != null) map.gestureListener.onUp(x, y);
            List<Marker> markers = map.getMarkers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker m = markers.get(i);
                if (m.getIcon() == null) continue;
                Bitmap icon = m.getIcon().getBitmap();
                Point p = pointOf(m);
                if (Math.abs(x - p.x) <= icon.getWidth() / 2f && y <= p.y && y >= p.y - icon.getHeight()) {
                    // the app's listener opens the info window itself where it wants one
                    if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(m);
                    else m.showInfoWindow();
                    return true;
                }
            }
            if (map.gestureListener != null) map.gestureListener.onSingleTap(x, y);
            return true;
        }
        return super.onTouchEvent(event);
    }
}

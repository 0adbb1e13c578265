// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BaiduMap), which is not served here.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a TextureMapView. Nothing is drawn: it keeps the status (centre and zoom), the
 * overlays, the shown info window, the my-location data and the listeners it is given. Use it on
 * the main thread.
 */
public class BaiduMap {
    private final View view;
    /** The SDK opens on Beijing at level 12. */
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12;
    private final List<Overlay> overlays = new ArrayList<>();
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapTouchListener onMapTouchListener;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(View view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        target = update.target(target);
        zoom = update.zoom(zoom);
    }

    /**
     * Moves at once; the stand-in has nothing to animate.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * The current status. The window is the view's size, so it is 0 x 0 until the view is laid
     * out.
     */
    public MapStatus getMapStatus() {
        WinRound winRound = new WinRound();
        winRound.right = view.getWidth();
        winRound.bottom = view.getHeight();
        return new MapStatus(target, new Point(view.getWidth() / 2, view.getHeight() / 2), zoom, winRound);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * Adds a marker or a line and returns it: a Marker for MarkerOptions, a Polyline for
     * PolylineOptions.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /**
     * The overlays added since the last clear(), oldest first.
     */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /**
     * Shows this info window in place of the one shown before.
     */
    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    /**
     * The info window shown now, or null.
     */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /**
     * Removes every overlay and the info window.
     */
    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    /**
     * Converts between positions and the view's pixels for the current status.
     */
    public Projection getProjection() {
        return new Projection(getMapStatus());
    }

    /**
     * Called by the map view for each touch event on it. A tap (the finger lifted) within 24 dp of
     * a marker clicks the marker added last among those.
     */
    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || onMarkerClickListener == null) {
            return;
        }
        Projection projection = getProjection();
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker marker = (Marker) overlays.get(i);
                Point point = projection.toScreenLocation(marker.getPosition());
                if (Math.hypot(point.x - event.getX(), point.y - event.getY()) <= reach) {
                    onMarkerClickListener.onMarkerClick(marker);
                    return;
                }
            }
        }
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}

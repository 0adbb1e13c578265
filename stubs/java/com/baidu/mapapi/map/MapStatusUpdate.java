// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate), which is not served here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * A change of centre and/or zoom, made by MapStatusUpdateFactory and applied by BaiduMap.
 */
public final class MapStatusUpdate {
    /** Size used to fit bounds when the caller gives none (the view not yet laid out). */
    private static final int DEFAULT_SIZE = 1080;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The new centre, or null to keep the current one. */
    LatLng target(LatLng current) {
        if (bounds != null) {
            return bounds.getCenter();
        }
        return target != null ? target : current;
    }

    /**
     * The new zoom level, or the current one. Fitting bounds picks the level at which the larger
     * side of the box fills the window, taking a level z as 2^(18 - z) metres per pixel.
     */
    float zoom(float current) {
        if (bounds != null) {
            double midLat = Math.toRadians(bounds.getCenter().latitude);
            double latMetres = (bounds.northeast.latitude - bounds.southwest.latitude) * 111000;
            double lngMetres = (bounds.northeast.longitude - bounds.southwest.longitude) * 111000 * Math.cos(midLat);
            double pixels = Math.min(width > 0 ? width : DEFAULT_SIZE, height > 0 ? height : DEFAULT_SIZE);
            double metres = Math.max(Math.max(latMetres, lngMetres), 1);
            double level = 18 - Math.log(metres / pixels) / Math.log(2);
            return (float) Math.max(4, Math.min(21, level));
        }
        return Float.isNaN(zoom) ? current : zoom;
    }
}

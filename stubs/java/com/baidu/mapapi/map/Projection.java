// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Projection), which is not served here.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts between positions and the map view's pixels for one map status: the centre sits in the
 * middle of the view and a level z is 2^(18 - z) metres per pixel, as MapStatusUpdate fits bounds.
 */
public final class Projection {
    private static final double METRES_PER_DEGREE = 111000;

    private final MapStatus status;

    Projection(MapStatus status) {
        this.status = status;
    }

    public Point toScreenLocation(LatLng position) {
        double metresPerPixel = Math.pow(2, 18 - status.zoom);
        double x = (position.longitude - status.target.longitude) * METRES_PER_DEGREE
                * Math.cos(Math.toRadians(status.target.latitude)) / metresPerPixel;
        double y = (position.latitude - status.target.latitude) * METRES_PER_DEGREE / metresPerPixel;
        return new Point(status.targetScreen.x + (int) Math.round(x), status.targetScreen.y - (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double metresPerPixel = Math.pow(2, 18 - status.zoom);
        double latitude = status.target.latitude
                + (status.targetScreen.y - point.y) * metresPerPixel / METRES_PER_DEGREE;
        double longitude = status.target.longitude + (point.x - status.targetScreen.x) * metresPerPixel
                / (METRES_PER_DEGREE * Math.cos(Math.toRadians(status.target.latitude)));
        return new LatLng(latitude, longitude);
    }
}

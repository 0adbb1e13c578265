package com.alveren.scm.utils;

import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Geometry for the car that replays a track on the map. A segment is treated as the line
 * latitude = slope * longitude + intercept; OrderDetailActivity steps along it in small moves and
 * turns the car marker to the segment's direction.
 */
public class MapTrackUtils {

    /**
     * The change in latitude per unit of longitude from one point to the other, or
     * Double.MAX_VALUE when both have the same longitude (a north-south segment).
     */
    public static double getSlope(LatLng fromPoint, LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude);
    }

    /**
     * The latitude at which the line with this slope through point crosses longitude 0.
     */
    public static double getInterception(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    /**
     * The longitude part of a move of distance along a line with this slope: the full distance
     * for slope 0, nothing for a north-south line. Never negative; the caller picks the sign.
     */
    public static double getXMoveDistance(double distance, double slope) {
        if (slope == Double.MAX_VALUE) {
            return 0;
        }
        return Math.abs(distance / Math.sqrt(1 + slope * slope));
    }

    /**
     * The latitude part of a move of distance along a line with this slope: the full distance
     * for a north-south line, nothing for slope 0. Never negative; the caller picks the sign.
     */
    public static double getYMoveDistance(double distance, double slope) {
        if (slope == Double.MAX_VALUE) {
            return Math.abs(distance);
        }
        if (slope == 0) {
            return 0;
        }
        // Written as d / sqrt(1 + 1/k^2), which equals d * |k| / sqrt(1 + k^2) without
        // overflowing for a steep line.
        return Math.abs(distance / Math.sqrt(1 + 1 / (slope * slope)));
    }

    /**
     * The marker rotation, in degrees counter-clockwise from north, for the segment that starts at
     * point index of the polyline. An index with no following point gives 0.
     */
    public static double getAngle(Polyline polyline, int index) {
        List<LatLng> points = polyline.getPoints();
        if (points == null || index < 0 || index + 1 >= points.size()) {
            return 0;
        }
        return getAngle(points.get(index), points.get(index + 1));
    }

    /**
     * The marker rotation, in degrees counter-clockwise from north, for a car heading from
     * fromPoint to toPoint: 0 north, 90 west, 180 south, -90 east. Equal points give 0.
     */
    public static double getAngle(LatLng fromPoint, LatLng toPoint) {
        double dLat = toPoint.latitude - fromPoint.latitude;
        double dLng = toPoint.longitude - fromPoint.longitude;
        if (dLat == 0 && dLng == 0) {
            return 0;
        }
        return Math.toDegrees(Math.atan2(dLat, dLng)) - 90;
    }
}

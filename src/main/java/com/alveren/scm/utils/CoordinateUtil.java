package com.alveren.scm.utils;

import com.alveren.scm.ui.bean.Coordinate;

/**
 * Converts between the coordinate systems that map apps use.
 */
public class CoordinateUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Converts a Baidu BD-09 point to GCJ-02, the system AMap and Tencent Maps take. The input is
     * left unchanged.
     */
    public static Coordinate bdDecrypt(Coordinate bd09) {
        double x = bd09.getLongitude() - 0.0065;
        double y = bd09.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        Coordinate gcj02 = new Coordinate();
        gcj02.setLongitude(z * Math.cos(theta));
        gcj02.setLatitude(z * Math.sin(theta));
        return gcj02;
    }
}

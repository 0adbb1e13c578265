package com.alveren.scm.ui.bean;

/**
 * A latitude/longitude pair in degrees. DialogMapNavi fills one with Baidu coordinates and gets
 * the converted ones from CoordinateUtil.bdDecrypt.
 */
public class Coordinate {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

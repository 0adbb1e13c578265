// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MyLocationConfiguration), which is not served here.
package com.baidu.mapapi.map;

/**
 * How the my-location layer shows: mode, whether it turns with the heading, and its icon.
 */
public class MyLocationConfiguration {
    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection,
                                   BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}

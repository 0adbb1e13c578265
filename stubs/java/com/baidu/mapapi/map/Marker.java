// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Marker), which is not served here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker kept by BaiduMap: its position, icon and rotation. Touch it on the main thread.
 */
public final class Marker extends Overlay {
    private LatLng position;
    private final BitmapDescriptor icon;
    private float rotate;

    Marker(LatLng position, BitmapDescriptor icon, float rotate) {
        this.position = position;
        this.icon = icon;
        this.rotate = rotate;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * Moves the marker. The stand-in ties no info window to a marker, so this is setPosition.
     */
    public void setPositionWithInfoWindow(LatLng position) {
        this.position = position;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}

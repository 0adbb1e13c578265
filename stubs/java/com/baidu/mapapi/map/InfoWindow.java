// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.InfoWindow), which is not served here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A popup at a point, yOffset pixels above or below it, shown with BaiduMap.showInfoWindow.
 */
public class InfoWindow {
    private final BitmapDescriptor bitmapDescriptor;
    private LatLng position;
    private final int yOffset;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
                      OnInfoWindowClickListener listener) {
        this.bitmapDescriptor = bitmapDescriptor;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}

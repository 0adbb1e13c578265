// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatus), which is not served here.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * A map's centre, zoom level and window. A status from BaiduMap.getMapStatus() has every field
 * set; one from the Builder holds only what was set on it (target null, zoom NaN otherwise) and
 * changes only those parts when applied through MapStatusUpdateFactory.newMapStatus.
 */
public final class MapStatus {
    public final LatLng target;
    public final Point targetScreen;
    public final float zoom;
    public final WinRound winRound;

    MapStatus(LatLng target, Point targetScreen, float zoom, WinRound winRound) {
        this.target = target;
        this.targetScreen = targetScreen;
        this.zoom = zoom;
        this.winRound = winRound;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, null, zoom, null);
        }
    }
}

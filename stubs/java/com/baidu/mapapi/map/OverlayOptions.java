// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions), which is not served here.
package com.baidu.mapapi.map;

/**
 * Base of MarkerOptions and PolylineOptions; each makes its own kind of overlay.
 */
public abstract class OverlayOptions {
    OverlayOptions() {
    }

    abstract Overlay createOverlay();
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Overlay), which is not served here.
package com.baidu.mapapi.map;

/**
 * Base of what BaiduMap.addOverlay returns: a Marker or a Polyline.
 */
public abstract class Overlay {
    Overlay() {
    }
}

// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.core.PoiInfo), which is not served here.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * A place found by a search.
 */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}

// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCodeResult), which is not served here.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Answer of an address-to-point lookup. Nothing asks for one, so the stand-in never makes one.
 */
public class GeoCodeResult extends SearchResult {
}

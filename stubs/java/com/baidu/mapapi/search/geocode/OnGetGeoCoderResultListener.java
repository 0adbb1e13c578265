// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener), which is not served here.
package com.baidu.mapapi.search.geocode;

/**
 * Receives GeoCoder answers on the main thread.
 */
public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}

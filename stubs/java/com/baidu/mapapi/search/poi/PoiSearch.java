// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi.PoiSearch), which is not served here.
package com.baidu.mapapi.search.poi;

/**
 * Place search. Callers only create one, so it offers no searches.
 */
public class PoiSearch {
    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void destroy() {
    }
}

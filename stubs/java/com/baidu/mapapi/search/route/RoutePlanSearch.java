// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.route.RoutePlanSearch), which is not served here.
package com.baidu.mapapi.search.route;

/**
 * Route planning. Callers only create and destroy one, so it plans no routes.
 */
public class RoutePlanSearch {
    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void destroy() {
    }
}

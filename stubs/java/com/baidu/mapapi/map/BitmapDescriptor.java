// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BitmapDescriptor), which is not served here.
package com.baidu.mapapi.map;

import android.view.View;

/**
 * An icon for a marker or info window. The stand-in draws nothing, so it only remembers where the
 * icon comes from: a drawable id, an asset name or a view.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final String assetName;
    private View view;

    BitmapDescriptor(int resourceId, String assetName, View view) {
        this.resourceId = resourceId;
        this.assetName = assetName;
        this.view = view;
    }

    /**
     * Lets go of the view it holds; an id or asset name holds nothing.
     */
    public void recycle() {
        view = null;
    }
}

// Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener), which is not served here.
package com.baidu.location;

/**
 * Receives fixes from a LocationClient on the main thread.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi.CoordType), which is not served here.
package com.baidu.mapapi;

/**
 * Coordinate systems the SDK can work in.
 */
public enum CoordType {
    BD09LL, GCJ02
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.WinRound), which is not served here.
package com.baidu.mapapi.map;

/**
 * The map window's rectangle in screen pixels.
 */
public class WinRound {
    public int left;
    public int right;
    public int top;
    public int bottom;
}

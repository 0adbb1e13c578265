// Stand-in for the Baidu Map SDK (com.baidu.mapapi.SDKInitializer), which is not served here.
package com.baidu.mapapi;

import android.content.Context;

/**
 * SDK start-up. The stand-in needs no key, engine or consent, so these only remember the
 * coordinate type, which is BD-09 throughout.
 */
public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}

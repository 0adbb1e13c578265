// Stand-in for XXPermissions (com.hjq.permissions.Permission), which is not served here.
package com.hjq.permissions;

import android.Manifest;

/**
 * Permission names, the same strings as android.Manifest.permission.
 */
public final class Permission {
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private Permission() {
    }
}

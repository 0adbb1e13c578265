// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), which is not served here.
package com.hjq.permissions;

import java.util.List;

/**
 * Receives the outcome of XXPermissions.request on the main thread. When some permissions are
 * granted and some denied, both methods are called.
 */
public interface OnPermissionCallback {
    /**
     * @param permissions the granted permissions
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied permissions
     * @param never       true when any of them was denied for good (the system will not ask again)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which is not served here.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for run-time permissions with the platform API. Permissions already held are reported at
 * once; otherwise the system asks through a headless PermissionFragment and the answer comes in
 * its onRequestPermissionsResult. Under Robolectric the permissions granted on the
 * ShadowApplication decide.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGranted(activity, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment.request(activity, permissions, callback);
    }

    /**
     * Opens the system settings page of this app, where the user can grant permissions by hand.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

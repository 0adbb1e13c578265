// Stand-in for RxPermissions 0.9, RxJava 1 flavour (com.tbruyelle.rxpermissions.RxPermissions), which is not served here.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import rx.Observable;

/**
 * Asks for run-time permissions with the platform API and answers with an Observable. Under
 * Robolectric the permissions granted on the ShadowApplication decide.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Boolean, true when every permission is granted, then completes. Permissions already
     * held are answered at once; otherwise the system asks through a headless
     * RxPermissionsFragment and the answer comes on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGranted(permissions)) {
            return Observable.just(true);
        }
        return RxPermissionsFragment.request(activity, permissions);
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

package com.cloud.utils.permission;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * The permission requests behind the screens' checkPer; the context must be an AppCompatActivity.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Runs callBack once every permission is granted; on denial the system settings of the app
     * open instead.
     */
    public static void checkPer(Context context, OnGrantCallBack callBack, String... per) {
        new RxPermissions((AppCompatActivity) context).request(per).subscribe(granted -> {
            if (granted) {
                callBack.onGranted();
            } else {
                JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
            }
        });
    }

    /**
     * Reports grant or denial of all the permissions to callBack.
     */
    public static void checkPer(Context context, OnPermissionCallBack callBack, String... per) {
        new RxPermissions((AppCompatActivity) context).request(per).subscribe(granted -> {
            if (granted) {
                callBack.onGranted();
            } else {
                callBack.onDenyed();
            }
        });
    }
}

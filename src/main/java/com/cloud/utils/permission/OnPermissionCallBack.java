package com.cloud.utils.permission;

/**
 * Told whether the requested permissions were all granted.
 */
public interface OnPermissionCallBack {
    void onGranted();

    void onDenyed();
}

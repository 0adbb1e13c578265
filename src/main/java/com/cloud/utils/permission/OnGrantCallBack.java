package com.cloud.utils.permission;

/**
 * Told when every requested permission is granted.
 */
public interface OnGrantCallBack {
    void onGranted();
}
